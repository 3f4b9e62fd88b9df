/*
 * An image with its dpi, distance, angle, an int scene hint and the hands and fingers to exclude,
 * the two exclusion lists given as int codes. The constructor stores the buffer and numbers as
 * given, then decodes each code array by enum ordinal into a set and copies that set into a typed
 * array. As a result, repeated codes appear once, the output order is not guaranteed, and a null
 * array or an out-of-range code makes construction throw.
 */
package bcm.core.runner.dtos;

import java.util.HashSet;
import java.util.Set;

/**
 * InputImage
 */
public class InputImage {

    public ImageBuffer imageBuffer;
    public double dpi;
    public double distance;
    public double angle;
    public int sceneHint;
    public Hand[] excludedHands;
    public Finger[] excludedFingers;

    public InputImage(
        ImageBuffer imageBuffer,
        double dpi,
        double distance,
        double angle,
        int sceneHint,
        int[] excludedHands,
        int[] excludedFingers
    ) {
        this.imageBuffer = imageBuffer;
        this.dpi = dpi;
        this.distance = distance;
        this.angle = angle;
        this.sceneHint = sceneHint;
        // For example, codes [1, 1, 2] become RIGHT and UNKNOWN, two entries in no guaranteed
        // order.
        Set<Hand> filteredHands = new HashSet<>();
        for (var hand : excludedHands) {
            filteredHands.add(Hand.values()[hand]);
        }
        // The array is sized to the set, so toArray fills this field in place; an empty input
        // gives an empty array.
        this.excludedHands = new Hand[filteredHands.size()];
        filteredHands.toArray(this.excludedHands);
        Set<Finger> filteredFingers = new HashSet<>();
        for (var finger : excludedFingers) {
            filteredFingers.add(Finger.values()[finger]);
        }
        this.excludedFingers = new Finger[filteredFingers.size()];
        filteredFingers.toArray(this.excludedFingers);
    }
}
