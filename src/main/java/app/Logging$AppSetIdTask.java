/*
 * Coroutine body that gets a Context from its receiver, asks the App Set client for the app set
 * ID, and hands the ID, or null on failure, to the stored callback. The Context getter is a
 * no-argument method found by reflection on a class resolved through ClassResolver, and it is
 * cached under an integer key that the push-token task also uses. invoke builds a fresh instance
 * through create, which copies the receiver and callback, and then runs invokeSuspend once. The
 * body never suspends and returns Unit as soon as the completion listener is attached, so the
 * callback runs later, when the task completes.
 */
package app;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.Checks;

public final class Logging$AppSetIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private Object receiver;
    private Function1<String, Unit> callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is unwrapped and its exception thrown; the outer catch then
            // rethrows it unchanged.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            Object receiver = this.receiver;
            Context context;
            try {
                // The context getter is looked up by reflection once and then cached.
                Object cachedMethod = ClassResolver.cache.get(843728725);
                if (cachedMethod == null) {
                    cachedMethod = ((Class) ClassResolver.resolve(2560 - TextUtils.getOffsetBefore("", 0),
                            AndroidCharacter.getMirror('0') - 39, (char) (KeyEvent.normalizeMetaState(0) + 21597)))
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
            AppSetIdClient appSetIdClient = AppSet.getClient(context);
            Checks.checkValueNotNull(appSetIdClient, "");
            Task task = appSetIdClient.getAppSetIdInfo();
            // The callback is copied into a final local so the completion lambda can capture it.
            final Function1<String, Unit>
                    listener = callback;
            task.addOnCompleteListener(task1 -> {
                // The callback gets the ID only when the task succeeds; a failed or canceled task
                // gives it null, so the callback must accept null.
                if (task1.isSuccessful()) {
                    AppSetIdInfo appSetIdInfo = (AppSetIdInfo) task1.getResult();
                    String appSetId = appSetIdInfo.getId();
                    listener.invoke(appSetId);
                } else {
                    listener.invoke(null);
                }
            });

            // Unit is returned right after the listener is registered, and the ID arrives later,
            // so callers must not expect the callback to have run yet.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Logging$AppSetIdTask) (Object) create(
            (CoroutineScope) scope,
            (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(
            Object scope,
            Continuation<?> completion
    ) {
        return (Continuation) new Logging$AppSetIdTask(this.receiver, this.callback, (Continuation<? super Logging$AppSetIdTask>) completion);
    }

    public Logging$AppSetIdTask(
            Object receiver,
            Function1<? super String, Unit> callback, Continuation<? super Logging$AppSetIdTask>
                    completion
    ) {
        // Arity 2 matches the two arguments of invoke, the scope and the completion.
        super(2, (Continuation) completion);
        this.receiver = receiver;
        this.callback = (Function1<String, Unit>) callback;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
