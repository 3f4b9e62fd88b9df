/*
 * Helpers that build, inspect and cancel coroutine scopes by reading or adding the Job element of
 * the scope's context. The main scope pairs a supervisor job with the main dispatcher, and
 * createScope adds a plain job only when the given context lacks one. The activity check treats a
 * scope without a job as running, and cancel needs a job and fails without one.
 */
package o;

import java.util.concurrent.CancellationException;

public final class CoroutineScopes {
    public static final CoroutineScope createMainScope() {
        return new ContextScope(((CompletableJob) new SupervisorJobImpl(null)).plus((CoroutineContext) Dispatchers.getMain()));
    }

    public static final boolean isActive(CoroutineScope coroutineScope) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // With no job in the context, nothing can cancel the scope, so it is reported as active.
        return job != null ? job.isActive() : true;
    }

    public static final <R> Object coroutineScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        ContinuationScope scope = new ContinuationScope(continuation.getContext(), continuation);
        Object result = CoroutineScopeKt.coroutineScope(scope, scope, block);
        // A suspended result is passed through unchanged after the continuation check, and a
        // finished result is returned directly.
        if (result == Suspended.COROUTINE_SUSPENDED) {
            Preconditions.ensureCancellation(continuation, "");
        }
        return result;
    }

    // Adds a fresh job when the context has none, so the scope can be cancelled
    public static final CoroutineScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus((CoroutineContext) (CompletableJob) new JobImpl(null)) : context);
    }

    public static final void cancel(CoroutineScope coroutineScope, CancellationException e) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // A scope wrapping a context that has no job cannot be cancelled, and this throws rather
        // than silently doing nothing.
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: ".concat(String.valueOf(coroutineScope)).toString());
        }
        job.cancel(e);
    }
}
