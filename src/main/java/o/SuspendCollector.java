package o;

public final class SuspendCollector implements Collectable {
    private Object value;

    public SuspendCollector(Object value) {
        this.value = value;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        // A suspension marker is passed up unchanged, so the caller resumes later; otherwise the
        // single emit finished and Unit is returned.
        Object emit = emitter.emit(this.value, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
