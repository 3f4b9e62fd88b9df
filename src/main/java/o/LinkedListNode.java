/*
 * Node of a lock-free circular doubly linked list in which any node can serve as the head, and an
 * empty list is a head linked to itself. _next is the authoritative link and changes only by
 * compare-and-set. It holds a node, a RemovedMarker once this node is logically removed, or a
 * pending LinkOperation that any reader helps perform before going on. _prev is only a hint;
 * finishAdd and correctPrev repair it, and correctPrev also unlinks removed nodes it passes. An
 * insertion first swaps the predecessor's _next, and only then fixes the successor's _prev.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedListNode {
    /**
     * The updaters give CAS and lazySet on the volatile fields below; they find those fields by
     * name through reflection, so the strings must match the field names.
     */
    static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    private static AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");
    private static final AtomicReferenceFieldUpdater REMOVED_REF_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_removedRef");
    public volatile Object _next = this;
    public volatile Object _prev = this;
    private volatile Object _removedRef = null;

    public static final void completeAdd(LinkedListNode prev, LinkedListNode next) {
        prev.finishAdd(next);
    }

    /**
     * Returns this node's marker and creates it lazily; racing threads may each build one, and
     * both wrap this node.
     */
    private final RemovedMarker removed() {
        RemovedMarker removed = (RemovedMarker) this._removedRef;
        if (removed == null) {
            removed = new RemovedMarker(this);
            REMOVED_REF_UPDATER.lazySet(this, removed);
        }

        return removed;
    }

    /**
     * Helps any pending operation on _next, then reports whether _next holds a RemovedMarker.
     */
    public boolean isRemoved() {
        Object obj;
        while (true) {
            obj = _next;
            if (obj instanceof LinkOperation) {
                ((LinkOperation) obj).perform(this);
            } else {
                break;
            }
        }

        return obj instanceof RemovedMarker;
    }

    /**
     * Follows _prev hints backwards past removed nodes and returns the first live one, which may
     * be cur itself.
     */
    public static LinkedListNode prevNonRemoved(LinkedListNode cur) {
        while (cur.isRemoved()) {
            cur = (LinkedListNode) cur._prev;
        }
        return cur;
    }

    /**
     * Links node as the only element of this empty list and returns false as soon as _next points
     * elsewhere. node's links are set to this before it is published.
     */
    public final boolean addOneIfEmpty(LinkedListNode node) {
        PREV_UPDATER.lazySet(node, this);
        NEXT_UPDATER.lazySet(node, this);
        while (true) {
            Object obj = _next;
            if (!(obj instanceof LinkOperation)) {
                // only an empty list takes the node
                if (obj != this) {
                    return false;
                }
                AtomicReferenceFieldUpdater link$atomic$updater = NEXT_UPDATER;
                do {
                    if (link$atomic$updater.compareAndSet(this, this, node)) {
                        node.finishAdd(this);
                        return true;
                    }
                } while (link$atomic$updater.get(this) == this);
                continue;
            }
            ((LinkOperation) obj).perform(this);
        }
    }

    /**
     * Inserts node between this and next only while this._next is exactly next, and returns false
     * otherwise so the caller can choose again. finishAdd then points next._prev at node.
     */
    public final boolean addNext(LinkedListNode node, LinkedListNode next) {
        PREV_UPDATER.lazySet(node, this);
        AtomicReferenceFieldUpdater link$atomic$updater = NEXT_UPDATER;
        link$atomic$updater.lazySet(node, next);
        while (true) {
            boolean b = link$atomic$updater.compareAndSet(this, next, node);
            if (b) {
                break;
            }
            if (link$atomic$updater.get(this) != next) {
                return false;
            }
        }
        node.finishAdd(next);
        return true;
    }

    /**
     * Publishes condAdd rather than the node, so the node is linked only if the operation succeeds
     * when performed. Returns 0 if this._next was no longer next, 1 if perform reported no failure
     * and node was linked, or 2 if it failed and oldNext was restored.
     */
    public final int tryCondAddNext(LinkedListNode node, LinkedListNode next, ConditionalAdd condAdd) {
        PREV_UPDATER.lazySet(node, this);
        AtomicReferenceFieldUpdater link$atomic$updater = NEXT_UPDATER;
        link$atomic$updater.lazySet(node, next);
        // complete needs oldNext both to restore the link on failure and to finish the add on
        // success.
        condAdd.oldNext = next;
        int i;
        while (true) {
            boolean b = link$atomic$updater.compareAndSet(this, next, condAdd);
            if (b) {
                break;
            }
            if (link$atomic$updater.get(this) != next) {
                i = 0;
                return i;
            }
        }
        Object failure = condAdd.perform(this);
        if (failure == null) {
            i = 1;
        } else {
            i = 2;
        }
        return i;
    }

    /**
     * Pending operations are helped to finish first. True only when the node is linked to
     * itself.
     */
    public boolean isEmpty() {
        Object obj;
        while ((obj = _next) instanceof LinkOperation) {
            ((LinkOperation) obj).perform(this);
        }
        return obj == this;
    }

    /**
     * Marks this node removed by putting the successor's RemovedMarker into _next, then returns
     * null. If the node is already removed, it returns the successor held in the marker; a
     * self-linked node returns itself.
     */
    public final LinkedListNode removeOrNext() {
        while (true) {
            Object obj = _next;
            if (!(obj instanceof LinkOperation)) {
                if (obj instanceof RemovedMarker) {
                    return ((RemovedMarker) obj).node;
                }
                if (obj == this) {
                    return (LinkedListNode) obj;
                }

                LinkedListNode next = (LinkedListNode) obj;
                // The marker wraps the successor, so a removed node still shows where the list
                // continues.
                RemovedMarker pMarker = next.removed();

                AtomicReferenceFieldUpdater lLink$atomic$updater = NEXT_UPDATER;
                do {
                    if (lLink$atomic$updater.compareAndSet(this, obj, pMarker)) {
                        // Physically unlinks this node by repairing the successor's _prev.
                        next.correctPrev((LinkOperation) null);
                        return null;
                    }
                } while (lLink$atomic$updater.get(this) == obj);
                continue;
            }
            ((LinkOperation) obj).perform(this);
        }
    }

    /**
     * Called on a node just linked before next: it points next._prev at this, unless this._next
     * has already moved past next. On a failed CAS it re-reads next._prev and tries again.
     */
    private final void finishAdd(LinkedListNode next) {
        while (true) {
            LinkedListNode prev = (LinkedListNode) next._prev;
            while (true) {
                Object obj = _next;

                if (!(obj instanceof LinkOperation)) {
                    if (obj != next) {
                        return;
                    }

                    AtomicReferenceFieldUpdater link$atomic$updater = PREV_UPDATER;
                    do {
                        if (link$atomic$updater.compareAndSet(next, prev, this)) {
                            // If this node was removed in the meantime, correctPrev on next steps
                            // past it, so the hint does not stay on a dead node.
                            if (isRemoved()) {
                                next.correctPrev((LinkOperation) null);
                            }
                            return;
                        }
                    } while (link$atomic$updater.get(next) == prev);
                    // the previous node changed meanwhile: read it again
                    break;
                }

                ((LinkOperation) obj).perform(this);
            }
        }
    }

    /**
     * Starts at the _prev hint and walks forward to the live node whose _next is this, then stores
     * that node in _prev. Returns null if this node is itself removed, and a null link ends the
     * walk at the current node.
     */
    public final LinkedListNode correctPrev(LinkOperation removeOp) {
        retry:
        while (true) {
            LinkedListNode prev = (LinkedListNode) _prev;
            LinkedListNode next = prev;
            walk:
            while (true) {
                LinkedListNode last = null;
                while (true) {
                    Object node = next._next;
                    if (node == this) {
                        if (prev == next) {
                            return next;
                        }
                        AtomicReferenceFieldUpdater link$atomic$updater = PREV_UPDATER;
                        do {
                            if (link$atomic$updater.compareAndSet(this, prev, next)) {
                                return next;
                            }
                        } while (link$atomic$updater.get(this) == prev);
                        continue retry;
                    }
                    if (isRemoved()) {
                        return null;
                    }
                    if (node == null) {
                        return next;
                    }
                    if (node instanceof LinkOperation) {
                        // help the pending operation, then start over
                        ((LinkOperation) node).perform(next);
                        continue retry;
                    }
                    if (node instanceof RemovedMarker) {
                        // A removed node is cut out through its predecessor last; with no
                        // predecessor seen yet, the walk instead backs up one hint.
                        if (last != null) {
                            // unlink the removed node from its predecessor
                            AtomicReferenceFieldUpdater lLinkUpdater = NEXT_UPDATER;
                            LinkedListNode markedNode = ((RemovedMarker) node).node;
                            do {
                                if (lLinkUpdater.compareAndSet(last, next, markedNode)) {
                                    // Resumes from last, whose _next now skips the removed node.
                                    next = last;
                                    continue walk;
                                }
                            } while (lLinkUpdater.get(last) == next);
                            continue retry;
                        }
                        next = (LinkedListNode) next._prev;
                        continue;
                    }
                    // The live node is kept so a removed successor can be cut out from it.
                    last = next;
                    next = (LinkedListNode) node;
                }
            }
        }
    }

    @Override
    public String toString() {
        // Text is the simple class name, '@', then the hex address.
        return new StringBuilder().append(new LinkedListNode$SimpleNameReference(this)).append('@')
                .append(DebugStrings.hexAddress(this)).toString();
    }

    /**
     * Pending insertion that tryCondAddNext places in a predecessor's _next; subclasses supply the
     * check through AtomicOperation.
     */
    public abstract static class ConditionalAdd extends AtomicOperation {
        public LinkedListNode oldNext;
        private LinkedListNode newNode;

        public ConditionalAdd(LinkedListNode next) {
            this.newNode = next;
        }

        @Override
        public final void complete(Object affected, Object failure) {
            LinkedListNode node = (LinkedListNode) affected;
            boolean b = failure == null;
            LinkedListNode next;
            if (b) {
                next = this.newNode;
            } else {
                next = this.oldNext;
            }
            // A null chosen node means there is nothing to install.
            if (next == null) return;

            AtomicReferenceFieldUpdater link$atomic$updater = LinkedListNode.NEXT_UPDATER;
            while (true) {
                boolean b1 = link$atomic$updater.compareAndSet(node, this, next);
                if (b1) {
                    break;
                }
                if (link$atomic$updater.get(node) != this) {
                    return;
                }
            }
            if (b) {
                LinkedListNode addedNode = this.newNode;
                LinkedListNode nextNode = this.oldNext;
                Checks.checkNotNull(nextNode);
                // After a successful swap, completeAdd fixes oldNext's _prev hint to point at the
                // new node.
                LinkedListNode.completeAdd(addedNode, nextNode);
            }
        }
    }
}
