/*
 * A prepared image with its dpi, distance, the original input width and height, angle, scale, an
 * int scene hint, and the hands and fingers to include. It follows the same decoding as
 * InputImage, except that its lists name what is included rather than excluded. Each int code
 * array is mapped by ordinal into a set, which removes repeats, and then copied into a typed array
 * whose order is not guaranteed. A null array or an unknown code throws during construction.
 */
package bcm.core.runner.dtos;

import java.util.HashSet;
import java.util.Set;

/**
 * SourceImage
 */
public class SourceImage {

    public ImageBuffer imageBuffer;
    public double dpi;
    public double distance;
    /**
     * These longs keep the size of the input image separately from the width and height inside
     * imageBuffer.
     */
    public long inputWidth;
    public long inputHeight;
    public double angle;
    public double scale;
    public int sceneHint;
    public Hand[] includedHands;
    public Finger[] includedFingers;

    public SourceImage(
        ImageBuffer imageBuffer,
        double dpi,
        double distance,
        long inputWidth,
        long inputHeight,
        double angle,
        double scale,
        int sceneHint,
        int[] includedHands,
        int[] includedFingers
    ) {
        this.imageBuffer = imageBuffer;
        this.dpi = dpi;
        this.distance = distance;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.angle = angle;
        this.scale = scale;
        this.sceneHint = sceneHint;
        Set<Hand> filteredHands = new HashSet<>();
        // Codes [0, 2, 0] give LEFT and UNKNOWN, and a code of 3 throws
        // ArrayIndexOutOfBoundsException because Hand has three constants.
        for (var hand : includedHands) {
            filteredHands.add(Hand.values()[hand]);
        }
        this.includedHands = new Hand[filteredHands.size()];
        filteredHands.toArray(this.includedHands);
        Set<Finger> filteredFingers = new HashSet<>();
        // Finger has five constants, so valid codes run from 0 to 4; repeats such as [1, 1]
        // collapse to a single INDEX.
        for (var finger : includedFingers) {
            filteredFingers.add(Finger.values()[finger]);
        }
        this.includedFingers = new Finger[filteredFingers.size()];
        filteredFingers.toArray(this.includedFingers);
    }
}
