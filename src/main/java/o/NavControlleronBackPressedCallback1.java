/*
 * Pins a match-parent child's edges to constants taken from its container within a solver, and
 * tests bit masks. applyMatchParent resets both resolution markers to -1, then fixes the edge
 * variables and bounds on each axis separately.
 */
package o;

public final class NavControlleronBackPressedCallback1 {
    static boolean[] flags = new boolean[3];

    // Fixes the position of a match-parent child directly against the container's bounds.
    static void applyMatchParent(ContainerBox dependencycanvas, MessageDeflater messageDeflater, Box box) {
        box.horizontalResolution = -1;
        box.verticalResolution = -1;
        // Runs only when the container does not wrap content on this axis and the child matches
        // its parent.
        if (!(dependencycanvas.sizeBehaviors[0] == Box.SizeBehavior.WRAP_CONTENT || box.sizeBehaviors[0] != Box.SizeBehavior.MATCH_PARENT)) {
            int i = box.left.margin;
            // A container with visibility 8 counts as size 0. For example, a width of 400 with
            // margins of 10 and 20 fixes the left edge at 10 and the right edge at 380.
            int i2 = (dependencycanvas.visibility == 8 ? 0 : dependencycanvas.width) - box.right.margin;
            box.left.variable = messageDeflater.createVariable(box.left);
            box.right.variable = messageDeflater.createVariable(box.right);
            messageDeflater.setFixedValue(box.left.variable, i);
            messageDeflater.setFixedValue(box.right.variable, i2);
            box.horizontalResolution = 2;
            box.setHorizontalBounds(i, i2);
        }
        if (!(dependencycanvas.sizeBehaviors[1] == Box.SizeBehavior.WRAP_CONTENT || box.sizeBehaviors[1] != Box.SizeBehavior.MATCH_PARENT)) {
            int i3 = box.top.margin;
            int i4 = (dependencycanvas.visibility != 8 ? dependencycanvas.height : 0) - box.bottom.margin;
            box.top.variable = messageDeflater.createVariable(box.top);
            box.bottom.variable = messageDeflater.createVariable(box.bottom);
            messageDeflater.setFixedValue(box.top.variable, i3);
            messageDeflater.setFixedValue(box.bottom.variable, i4);
            // The baseline is fixed at top plus baselineDistance, so a margin of 5 and a distance
            // of 12 give 17. This happens only for a positive distance or a child with visibility
            // 8.
            if (box.baselineDistance > 0 || box.visibility == 8) {
                box.baseline.variable = messageDeflater.createVariable(box.baseline);
                messageDeflater.setFixedValue(box.baseline.variable, i3 + box.baselineDistance);
            }
            box.verticalResolution = 2;
            box.setVerticalBounds(i3, i4);
        }
    }

    public static final boolean hasFlags(int i, int i2) {
        // True when all bits of i2 are set in i: (0b1011, 0b0011) is true and (0b1011, 0b0110) is
        // false.
        return (i & i2) == i2;
    }
}
