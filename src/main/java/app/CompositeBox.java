/*
 * Collects child boxes in a growable array, with size counting the used slots from index 0.
 */
package app;

import java.util.Arrays;

public class CompositeBox extends Box implements BoxContainer {
    public Box[] items = new Box[4];
    public int size = 0;

    @Override
    public final void add(Box box) {
        // Adding itself or null is silently ignored.
        if (box == this || box == null) return;

        // Double the backing array when it is full.
        int required = size + 1;
        int capacity = items.length;
        if (required > capacity) {
            // With four slots full, the fifth add copies the array into eight slots.
            items = Arrays.copyOf(items, capacity << 1);
        }

        items[size] = box;
        size = size + 1;
    }

    @Override
    public final void clear() {
        size = 0;
        Arrays.fill(items, null);
    }
}
