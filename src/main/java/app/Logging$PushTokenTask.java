package app;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;

/**
 * Coroutine body that reports a push token through callback as a token and an exception.
 */
public final class Logging$PushTokenTask extends SuspendLambdaBase implements BinaryFunction {
    private int label;
    private Object receiver;
    private BinaryFunction<String, Exception, UnitValue> callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            // A failed result passed in is rethrown before any work is done.
            if (result instanceof ResultBox.Failure) {
                throw ((ResultBox.Failure) result).exception;
            }
            GoogleApiAvailabilityLight googleApiAvailability = GoogleApiAvailability.getInstance();
            Object receiver = this.receiver;
            Context context;
            try {
                // The context getter is looked up by reflection once and then cached.
                Object cachedMethod = ClassResolver.methodCache.get(843728725);
                if (cachedMethod == null) {
                    int classKey = -16774656 - Color.rgb(0, 0, 0);
                    int classLength = 8 - MotionEvent.axisFromString("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    cachedMethod = ((Class) ClassResolver.resolve(classKey, classLength,
                            (char) (21598 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                            .getMethod("createTranslationAppearAnimator", null);
                    ClassResolver.methodCache.put(843728725, cachedMethod);
                }
                context = (Context) ((Method) cachedMethod).invoke(receiver, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // 0 is ConnectionResult.SUCCESS, meaning Play services is usable on this device.
            if (googleApiAvailability.isGooglePlayServicesAvailable(context) == 0) {
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                Task task2 = firebaseMessaging.getToken();

                final BinaryFunction<String, Exception, UnitValue>
                        listener = callback;
                // On success the callback gets the token with a null exception. On failure it gets
                // null with the task's exception.
                task2.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = (String) task.getResult();
                        listener.invoke(token, null);
                    } else {
                        listener.invoke(null, task.getException());
                    }
                });

            } else {
                callback.invoke("test", null);
            }
            // Returns as soon as the listener is attached, so finishing this coroutine does not
            // mean the token has arrived.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is built for each call; it shares the captured receiver and callback,
        // but not the label.
        return ((Logging$PushTokenTask) (Object) create(
            (TaskScope) scope,
            (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeHandle<UnitValue> create(
            Object scope,
            ResumeHandle<?> completion
    ) {
        return (ResumeHandle) new Logging$PushTokenTask(this.receiver, this.callback, (ResumeHandle<? super Logging$PushTokenTask>) completion);
    }

    public Logging$PushTokenTask(Object receiver, BinaryFunction<? super String, ? super Exception, UnitValue> callback, ResumeHandle<? super Logging$PushTokenTask> completion) {
        super(2, (ResumeHandle) completion);
        this.receiver = receiver;
        this.callback = (BinaryFunction<String, Exception, UnitValue>) callback;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
