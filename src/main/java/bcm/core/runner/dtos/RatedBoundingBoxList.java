/*
 * Keeps the given RatedBoundingBox array by reference, as the payload of the boxes-found callback.
 */
package bcm.core.runner.dtos;

/**
 * RatedBoundingBoxList
 */
public class RatedBoundingBoxList {
    public RatedBoundingBox[] ratedBoundingBoxes;

    public RatedBoundingBoxList(RatedBoundingBox[] ratedBoundingBoxes) {
        this.ratedBoundingBoxes = ratedBoundingBoxes;
    }
}
