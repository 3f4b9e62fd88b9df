/*
 * Keeps the given Finger array by reference, without removing duplicates.
 */
package bcm.core.runner.dtos;

/**
 * FingerList
 */
public class FingerList {

    public Finger[] fingers;

    public FingerList(Finger[] fingers) {
        this.fingers = fingers;
    }
}
