package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResultDispatch {
    // Emits only when no other emission is in progress; a terminal event queued meanwhile is delivered afterwards.
    public static <T> void dispatch(ItemObserver<? super T> observer, T t, AtomicInteger atomicInteger, ErrorHolder errors) {
        // The plain read avoids a CAS while busy; a busy counter drops t.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            observer.onItem(t);
            // A nonzero count means a terminal event arrived during onItem.
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable error = ErrorTerminal.terminate(errors);
                if (error == null) {
                    observer.onComplete();
                } else if (error != ErrorTerminal.TERMINATED) {
                    observer.onError(error);
                }
            }
        }
    }
}
