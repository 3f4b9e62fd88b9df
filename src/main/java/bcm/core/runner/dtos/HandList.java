/*
 * Keeps the given Hand array by reference, without removing duplicates.
 */
package bcm.core.runner.dtos;

/**
 * HandList
 */
public class HandList {

    public Hand[] hands;

    public HandList(Hand[] hands) {
        this.hands = hands;
    }
}
