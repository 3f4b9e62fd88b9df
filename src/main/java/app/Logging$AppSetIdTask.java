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

/**
 * Coroutine body that fetches the app set ID and hands it to callback, or null on failure.
 */
public final class Logging$AppSetIdTask extends SuspendLambdaBase implements BinaryFunction {
    private int label;
    private Object receiver;
    private UnaryFunction<String, UnitValue> callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (result instanceof ResultBox.Failure) {
                throw ((ResultBox.Failure) result).exception;
            }
            Object receiver = this.receiver;
            Context context;
            try {
                // The context getter is looked up by reflection once and then cached.
                Object cachedMethod = ClassResolver.methodCache.get(843728725);
                if (cachedMethod == null) {
                    cachedMethod = ((Class) ClassResolver.resolve(2560 - TextUtils.getOffsetBefore("", 0),
                            AndroidCharacter.getMirror('0') - 39, (char) (KeyEvent.normalizeMetaState(0) + 21597)))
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
            AppSetIdClient appSetIdClient = AppSet.getClient(context);
            // Fails immediately on a null client, before any request is made.
            Checks.checkValueNotNull(appSetIdClient, "");
            Task task = appSetIdClient.getAppSetIdInfo();
            final UnaryFunction<String, UnitValue>
                    listener = callback;
            // On failure the callback gets null and the task's exception is not passed on.
            task.addOnCompleteListener(task1 -> {
                if (task1.isSuccessful()) {
                    AppSetIdInfo appSetIdInfo = (AppSetIdInfo) task1.getResult();
                    String appSetId = appSetIdInfo.getId();
                    listener.invoke(appSetId);
                } else {
                    listener.invoke(null);
                }
            });

            // Returns before the ID arrives, because the callback runs later when the task
            // completes.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Logging$AppSetIdTask) (Object) create(
            (TaskScope) scope,
            (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeHandle<UnitValue> create(
            Object scope,
            ResumeHandle<?> completion
    ) {
        return (ResumeHandle) new Logging$AppSetIdTask(this.receiver, this.callback, (ResumeHandle<? super Logging$AppSetIdTask>) completion);
    }

    public Logging$AppSetIdTask(
            Object receiver,
            UnaryFunction<? super String, UnitValue> callback, ResumeHandle<? super Logging$AppSetIdTask>
                    completion
    ) {
        super(2, (ResumeHandle) completion);
        this.receiver = receiver;
        this.callback = (UnaryFunction<String, UnitValue>) callback;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
