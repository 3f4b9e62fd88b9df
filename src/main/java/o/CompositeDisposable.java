/*
 * Keeps a set of disposable items that are torn down together. Items can be added while the
 * container is live, removed one at a time, or all disposed at once. The volatile disposed flag is
 * checked once before the monitor and again inside it, so the list is only read or changed under
 * the lock. Once the flag is set it stays set. After disposal the list is dropped, and any item
 * added later is disposed at once instead of being stored.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements DisposableItem, DisposableContainer {
    private volatile boolean disposed;
    private List<DisposableItem> disposables;

    @Override
    public final void fastDistinctBy() {
        if (this.disposed) {
            return;
        }
        List<DisposableItem> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            // The list is detached inside the lock, so later add or delete calls see the disposed
            // flag and this container disposes its items only once.
            list = this.disposables;
            this.disposables = null;
        }
        // Items are disposed outside the lock; their errors are collected and rethrown.
        if (list != null) {
            List<Throwable> errors = null;
            for (DisposableItem disposable : list) {
                try {
                    disposable.fastDistinctBy();
                } catch (Throwable th2) {
                    // Failures are collected rather than rethrown at once, so later items still
                    // get disposed unless checkFatal itself throws.
                    ErrorChecks.checkFatal(th2);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(th2);
                }
            }
            if (errors != null) {
                // A single failure is rethrown through Throwables.propagate; two or more are
                // wrapped together in MultipleErrorsException.
                if (errors.size() == 1) {
                    throw Throwables.propagate(errors.get(0));
                }
                throw new MultipleErrorsException(errors);
            }
        }
    }

    @Override
    public final boolean fastDistinctBy(DisposableItem disposable) {
        Objects.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List list = this.disposables;
                    if (list == null) {
                        // The list is created lazily on the first add.
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the item is disposed at once, and
        // false tells the caller it was not kept.
        disposable.fastDistinctBy();
        return false;
    }

    @Override
    public final boolean getKeyMap(DisposableItem disposable) {
        // Removes the item, then disposes it; an item not held here is left untouched and false is
        // returned.
        if (!delete(disposable)) {
            return false;
        }
        disposable.fastDistinctBy();
        return true;
    }

    @Override
    public final boolean delete(DisposableItem disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<DisposableItem> list = this.disposables;
            // List.remove drops only the first matching entry, so an item added twice stays held
            // once.
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }
}
