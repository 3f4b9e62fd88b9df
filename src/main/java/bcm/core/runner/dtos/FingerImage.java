/*
 * A finger crop with its dpi, distance, score and brightness, plus hand and finger labels decoded
 * from int codes; the other values are stored as given.
 */
package bcm.core.runner.dtos;

/**
 * FingerImage
 */
public class FingerImage {

    public ImageBuffer imageBuffer;
    public double dpi;
    public double distance;
    public Hand hand;
    public Finger finger;
    public double score;
    public double brightness;

    public FingerImage(ImageBuffer imageBuffer, double dpi, double distance, int hand, int finger, double score, double brightness) {
        this.imageBuffer = imageBuffer;
        this.dpi = dpi;
        this.distance = distance;
        // Hand 0 with finger 4 gives LEFT and PINKY, and a code past the last constant throws
        // ArrayIndexOutOfBoundsException.
        this.hand = Hand.values()[hand];
        this.finger = Finger.values()[finger];
        this.score = score;
        this.brightness = brightness;
    }
}
