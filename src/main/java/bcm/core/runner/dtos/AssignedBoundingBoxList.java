/*
 * Keeps the given AssignedBoundingBox array by reference, as the payload of the assignment
 * callback.
 */
package bcm.core.runner.dtos;

/**
 * AssignedBoundingBoxList
 */
public class AssignedBoundingBoxList {

    public AssignedBoundingBox[] assignedBoundingBoxes;

    public AssignedBoundingBoxList(AssignedBoundingBox[] assignedBoundingBoxes) {
        this.assignedBoundingBoxes = assignedBoundingBoxes;
    }
}
