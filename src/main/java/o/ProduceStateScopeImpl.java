/*
 * Tracks weighted node membership for one PointerInputModifier owner: put sets a weight, addWeight
 * accumulates one, remove drops an entry, and distribute folds another modifier's set into this
 * one, scaled by that modifier's weight here. Each insertion increments the node's refCount and
 * attaches the owner, while remove and the zero-sum path of addWeight decrement it and detach only
 * when markModified is set. Every read walks the list from head for at most size steps, so
 * positional lookups cost linear time. Nodes are recovered by indexing pool.nodes with stored ids,
 * so each id must be a valid index there.
 */
package o;

import java.util.Arrays;

// Sparse map from node ids to weights, kept as a linked list ordered by id
// inside growable parallel arrays; an id of -1 marks a free slot.
public final class ProduceStateScopeImpl implements PointerInputModifier.NodeSet {
    /**
     * Count of live entries; it also caps every traversal, so a stale next link cannot loop
     * forever.
     */
    private int size;
    /**
     * Current length of the three arrays, doubled each time they grow.
     */
    private int capacity;
    /**
     * Slot of the lowest-id entry, or -1 when the set is empty.
     */
    private int head;
    /**
     * Before the arrays fill, this is the last appended slot; once full is set it is moved to the
     * most recently freed slot so the next insertion can try it first.
     */
    private int tail;
    /**
     * Switches insertion from appending at tail + 1 to reusing freed slots; growth clears it
     * again.
     */
    private boolean full;
    /**
     * Reset to null by remove when the removed node is this one, even if that node had no entry.
     */
    private Node lastNode;
    private final PointerInputModifier owner;
    /**
     * Ids stored here are indices into pool.nodes, which is how nodeAt, clear and toString get
     * Node objects back.
     */
    protected final NodePool pool;
    private int[] ids;
    /**
     * next[i] is the slot of the entry after slot i in id order, or -1 at the end.
     */
    private int[] next;
    private float[] weights;

    /**
     * Starts with eight slots and an empty list.
     */
    ProduceStateScopeImpl(PointerInputModifier owner,
                          NodePool pool) {
        this.size = 0;
        this.capacity = 8;
        this.lastNode = null;
        this.ids = new int[this.capacity];
        this.next = new int[this.capacity];
        this.weights = new float[this.capacity];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = owner;
        this.pool = pool;
    }

    @Override
    public final void put(Node node, float weight) {
        // A weight of exactly zero means removal, and the node is always detached here.
        if (weight == 0.0f) {
            remove(node, true);
            return;
        }

        // An empty list always takes slot 0; tail moves from -1 to 0 below.
        if (head == -1) {
            head = 0;
            weights[head] = weight;
            ids[0] = node.id;
            next[head] = -1;
            node.refCount++;
            node.attach(this.owner);
            size++;
            if (!full && (++tail >= ids.length)) {
                full = true;
                tail = ids.length - 1;
            }
            return;
        }

        int prevIndex = -1;

        // The scan either updates an existing entry in place, with no refCount change, or leaves
        // prevIndex at the entry with the largest id below node.id, which becomes the new entry's
        // predecessor.
        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            if (ids[index] == node.id) {
                weights[index] = weight;
                return;
            }

            if (ids[index] < node.id) {
                prevIndex = index;
            }
        }

        // Reuse the freed tail slot once the arrays have been filled, otherwise append.
        int insertIndex = (full ? ids[tail] == -1 ? tail : ids.length : tail + 1);
        // If the preferred slot is past the end but fewer entries than slots are live, take the
        // first slot marked -1; e.g. 8 slots, full, tail slot live, size 5 gives a free slot
        // instead of growth.
        if (insertIndex >= ids.length && size < ids.length) {
            for (int i = 0; i < ids.length; ++i) {
                if (ids[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }

        // No free slot: double the arrays and place the entry at the old length, e.g. 8 full slots
        // grow to 16 and the entry lands in slot 8.
        if (insertIndex >= ids.length) {
            insertIndex = ids.length;
            capacity <<= 1;
            full = false;
            tail = insertIndex - 1;
            weights = Arrays.copyOf(weights, capacity);
            ids = Arrays.copyOf(ids, capacity);
            next = Arrays.copyOf(next, capacity);
        }

        ids[insertIndex] = node.id;
        weights[insertIndex] = weight;

        // Links after the predecessor, or becomes the new head when its id is the smallest.
        if (prevIndex != -1) {
            next[insertIndex] = next[prevIndex];
            next[prevIndex] = insertIndex;
        } else {
            next[insertIndex] = head;
            head = insertIndex;
        }

        node.refCount++;
        node.attach(this.owner);
        ++size;
        // Tail advances only while appending; full is set once every slot is used or tail runs
        // past the end.
        if (!full) {
            ++tail;
        }
        if (size >= ids.length) {
            full = true;
        }
        if (tail >= ids.length) {
            full = true;
            tail = ids.length - 1;
        }
    }

    @Override
    public final void addWeight(Node node, float weight, boolean markModified) {
        // Increments within 0.001 of zero are ignored, so they never create an entry or change an
        // existing weight.
        if (weight > -0.001f && weight < 0.001f) {
            return;
        }

        if (head == -1) {
            head = 0;
            weights[head] = weight;
            ids[0] = node.id;
            next[head] = -1;
            node.refCount++;
            node.attach(this.owner);
            size++;
            if (!full && (++tail >= ids.length)) {
                full = true;
                tail = ids.length - 1;
            }
            return;
        }

        int prevIndex = -1;

        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            if (ids[index] == node.id) {
                // The sum is snapped to zero when it lands within 0.001, e.g. 0.5 plus -0.4995
                // gives 0.0005, which becomes 0 and unlinks the entry.
                weights[index] += weight;

                if (weights[index] > -0.001f && weights[index] < 0.001f) {
                    weights[index] = 0.0f;
                }

                if (weights[index] == 0.0f) {
                    // prevIndex is the immediate predecessor here because the list is in ascending
                    // id order, so every earlier entry has a smaller id.
                    if (index == head) {
                        head = next[index];
                    } else {
                        next[prevIndex] = next[index];
                    }

                    if (markModified) {
                        node.detach(this.owner);
                    }

                    // Once the arrays are full, tail is pointed at the unlinked slot, as remove
                    // does.
                    if (full) tail = index;

                    node.refCount--;
                    size--;
                }

                return;
            }

            if (ids[index] < node.id) {
                prevIndex = index;
            }
        }

        // Reuse the freed tail slot once the arrays have been filled, otherwise append.
        int insertIndex = (full ? ids[tail] == -1 ? tail : ids.length : tail + 1);
        // Slot choice, growth and linking for a new entry follow the same steps as put.
        if (insertIndex >= ids.length && size < ids.length) {
            for (int i = 0; i < ids.length; ++i) {
                if (ids[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }

        if (insertIndex >= ids.length) {
            insertIndex = ids.length;
            capacity <<= 1;
            full = false;
            tail = insertIndex - 1;
            weights = Arrays.copyOf(weights, capacity);
            ids = Arrays.copyOf(ids, capacity);
            next = Arrays.copyOf(next, capacity);
        }

        ids[insertIndex] = node.id;
        weights[insertIndex] = weight;

        if (prevIndex != -1) {
            next[insertIndex] = next[prevIndex];
            next[prevIndex] = insertIndex;
        } else {
            next[insertIndex] = head;
            head = insertIndex;
        }

        node.refCount++;
        node.attach(this.owner);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= ids.length) {
            full = true;
            tail = ids.length - 1;
        }
    }

    @Override
    public final float distribute(PointerInputModifier inheritedTap, boolean markModified) {
        // Takes this set's weight for the inherited owner (0 if absent) and removes that entry
        // before merging. E.g. owner at 0.5 and an inherited set {a: 1.0, b: 0.4} adds 0.5 to a
        // and 0.2 to b and returns 0.5; a zero weight makes every scaled add fall inside
        // addWeight's tolerance.
        final float weight = weightOf(inheritedTap.owner);
        remove(inheritedTap.owner, markModified);
        final PointerInputModifier.NodeSet inheritedSet = inheritedTap.nodes;
        final int inheritedSize = inheritedSet.size();

        for (int index = 0; index < inheritedSize; index++) {
            final Node node = inheritedSet.nodeAt(index);
            final float nodeWeight = inheritedSet.weightOf(node);

            addWeight(node, nodeWeight * weight, markModified);
        }

        return weight;
    }

    @Override
    public final float remove(Node node, boolean markModified) {
        // lastNode is cleared even when the node has no entry.
        if (lastNode == node) {
            lastNode = null;
        }

        if (head == -1) {
            return 0.0f;
        }

        int prevIndex = -1;

        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            if (ids[index] == node.id) {
                if (index == head) {
                    head = next[index];
                } else {
                    next[prevIndex] = next[index];
                }

                if (markModified) {
                    node.detach(this.owner);
                }

                --node.refCount;
                --size;

                final float weight = weights[index];

                // Marking the slot -1 lets later insertions find it in their free-slot scan.
                ids[index] = -1;

                // In full mode the freed slot becomes the first candidate for the next insertion.
                if (full) tail = index;

                return weight;
            }

            prevIndex = index;
        }

        // Returns 0 when the node is absent.
        return 0.0f;
    }

    @Override
    public final void clear() {
        // Detaching has to walk the list before head and size are reset below; the arrays keep
        // their capacity.
        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            final Node node = pool.nodes[ids[index]];
            if (node != null) node.detach(this.owner);
        }

        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public final boolean contains(Node node) {
        if (head == -1) {
            return false;
        }

        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            if (ids[index] == node.id) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void negate() {
        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            weights[index] = -weights[index];
        }
    }

    @Override
    public final void divide(float divisor) {
        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            // Uses IEEE float division, so a divisor of 0 yields infinities or NaN.
            weights[index] /= divisor;
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Node nodeAt(int index) {
        // Index is a position in id order, not a slot; out-of-range positions return null.
        for (int i = head, count = 0; i != -1 && count < size; i = next[i], ++count) {
            if (count == index) {
                return pool.nodes[ids[i]];
            }
        }

        return null;
    }

    @Override
    public final float weightAt(int index) {
        // Out-of-range positions return 0.
        for (int i = head, count = 0; i != -1 && count < size; i = next[i], ++count) {
            if (count == index) {
                return weights[i];
            }
        }

        return 0.0f;
    }

    @Override
    public final float weightOf(Node node) {
        // Returns 0 when the node has no entry.
        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            if (ids[index] == node.id) {
                return weights[index];
            }
        }

        return 0.0f;
    }

    @Override
    public final String toString() {
        String string = "";

        // Entries appear in id order as " -> weight : node"; an empty set gives an empty string.
        for (int index = head, count = 0; index != -1 && count < size; index = next[index], ++count) {
            string += " -> " + weights[index] + " : " + pool.nodes[ids[index]];
        }

        return string;
    }
}
