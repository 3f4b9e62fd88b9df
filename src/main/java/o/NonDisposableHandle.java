/*
 * A single shared ChildHandle that is tied to nothing: it has no parent job, answers every child
 * cancellation with false, and dispose does nothing, so it can be disposed any number of times.
 */
package o;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements ChildHandle
{
    /**
     * Created once in the static initializer; the private constructor allows no other instances.
     */
    public static final NonDisposableHandle INSTANCE;
    
    private NonDisposableHandle() {
    }
    
    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
    
    @Override
    public final Job getParent() {
        return null;
    }
    
    @Override
    public final boolean childCancelled(final Throwable t) {
        return false;
    }
    
    @Override
    public final void dispose() {
    }
    
    static {
        INSTANCE = new NonDisposableHandle();
    }
}
