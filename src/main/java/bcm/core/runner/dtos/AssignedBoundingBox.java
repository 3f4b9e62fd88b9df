/*
 * A rectangle labelled with a hand, a finger and a set of flags, all decoded from int codes passed
 * to the constructor.
 */
package bcm.core.runner.dtos;

import java.util.HashSet;
import java.util.Set;

/**
 * AssignedBoundingBox
 */
public class AssignedBoundingBox {

    public Rectangle rectangle;
    public Hand hand;
    public Finger finger;
    public BoundingBoxWeakness[] weaknesses;

    public AssignedBoundingBox(Rectangle rectangle, int hand, int finger, int[] weaknesses) {
        this.rectangle = rectangle;
        // Lookups use ordinals, so hand 1 with finger 0 gives RIGHT and THUMB, and an out-of-range
        // code throws ArrayIndexOutOfBoundsException.
        this.hand = Hand.values()[hand];
        this.finger = Finger.values()[finger];
        // The HashSet collapses repeated codes, so [0, 0] yields one BAD_ASPECT_RATIO; the array
        // order is not guaranteed, and a null array throws NullPointerException.
        Set<BoundingBoxWeakness> filtered = new HashSet<>();
        for (var weakness : weaknesses) {
            filtered.add(BoundingBoxWeakness.values()[weakness]);
        }
        this.weaknesses = new BoundingBoxWeakness[filtered.size()];
        filtered.toArray(this.weaknesses);
    }
}
