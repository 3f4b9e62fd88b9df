/*
 * Coroutine body that gets a Context from its receiver through the same cached reflective getter
 * as the app set task. When Google Play services report success, it fetches a Firebase Messaging
 * token and passes the token or the exception to the stored two-argument callback. On that path
 * the result reaches the callback later through a Task completion listener, while invokeSuspend
 * returns Unit without suspending. When Play services are not available, the callback is called at
 * once with the literal "test" and a null exception. invoke creates a fresh copy through create
 * and runs it once.
 */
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

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Logging$PushTokenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private Object receiver;
    private Function2<String, Exception, Unit> callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is unwrapped and its exception thrown; the outer catch then
            // rethrows it unchanged.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            GoogleApiAvailabilityLight googleApiAvailability = GoogleApiAvailability.getInstance();
            Object receiver = this.receiver;
            Context context;
            try {
                // The context getter is looked up by reflection once and then cached.
                Object cachedMethod = ClassResolver.cache.get(843728725);
                if (cachedMethod == null) {
                    int classKey = -16774656 - Color.rgb(0, 0, 0);
                    int classLength = 8 - MotionEvent.axisFromString("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The third argument subtracts the sign of elapsedRealtimeNanos, which is -1,
                    // 0 or 1, from 21598 before the cast to char.
                    cachedMethod = ((Class) ClassResolver.resolve(classKey, classLength,
                            (char) (21598 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                            .getMethod("createTranslationAppearAnimator", null);
                    ClassResolver.cache.put(843728725, cachedMethod);
                }
                context = (Context) ((Method) cachedMethod).invoke(receiver, null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the getter, so throwing the cause
                // surfaces the getter's own error; an exception with no cause is rethrown as it
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // isGooglePlayServicesAvailable returns 0, ConnectionResult.SUCCESS, when services are
            // usable; any other status code, such as services missing or out of date, takes the
            // else branch.
            if (googleApiAvailability.isGooglePlayServicesAvailable(context) == 0) {
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                Task task2 = firebaseMessaging.getToken();

                // The callback is copied into a final local so the completion lambda can capture
                // it.
                final Function2<String, Exception, Unit>
                        listener = callback;
                task2.addOnCompleteListener(task -> {
                    // On success the exception argument is null; otherwise the token is null and
                    // the task's exception is passed, and that exception is null for a canceled
                    // task.
                    if (task.isSuccessful()) {
                        String token = (String) task.getResult();
                        listener.invoke(token, null);
                    } else {
                        listener.invoke(null, task.getException());
                    }
                });

            } else {
                // This branch calls back synchronously, before Unit is returned, unlike the token
                // path, which calls back asynchronously.
                callback.invoke("test", null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Logging$PushTokenTask) (Object) create(
            (CoroutineScope) scope,
            (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(
            Object scope,
            Continuation<?> completion
    ) {
        return (Continuation) new Logging$PushTokenTask(this.receiver, this.callback, (Continuation<? super Logging$PushTokenTask>) completion);
    }

    /**
     * The receiver and callback are stored as given; create reads them to copy this instance on
     * each invoke.
     */
    public Logging$PushTokenTask(Object receiver, Function2<? super String, ? super Exception, Unit> callback, Continuation<? super Logging$PushTokenTask> completion) {
        super(2, (Continuation) completion);
        this.receiver = receiver;
        this.callback = (Function2<String, Exception, Unit>) callback;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
