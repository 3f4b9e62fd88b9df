/*
 * Links a result holder to an object passed to the constructor, through two methods found by
 * reflection and cached under integer keys in ReflectionCache. The constructor asks the target for
 * a SessionIdHolder. When one is returned, it keeps a SessionRef to it, copies its transaction id
 * and marks the session ready on MainActivity. It then hands the target a ResultSetter, through
 * which the target can deliver a string into result. setSessionId later writes an id into the
 * referenced holder when the reference yields one.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.annotation.Keep;
import common.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sa.gov.selteza.myid.MainActivity;

public final class MaterialTimePickerBuilder {
    public String result;
    public SessionRef sessionRef;
    public String transactionId;
    final Object target;

    /**
     * A one-argument function that stores its string argument as the builder's result and returns
     * UnitValue.INSTANCE; an argument that is not a String fails the cast.
     */
    final class ResultSetter extends Lambda implements Function1 {
        private MaterialTimePickerBuilder builder;

        ResultSetter(MaterialTimePickerBuilder materialTimePickerBuilder) {
            super(1);
            this.builder = materialTimePickerBuilder;
        }

        @Override
        public final Object invoke(Object value) {
            String str = (String) value;
            this.builder.result = str;
            return UnitValue.INSTANCE;
        }
    }

    @Keep
    public MaterialTimePickerBuilder(Object obj) {
        NullChecks.checkNotNullParameter(obj, "");
        this.target = obj;
        // transactionId stays empty when the target returns no holder.
        this.transactionId = "";
        SessionIdHolder sessionIdHolder;
        // Reads the session holder from the target through a cached reflective method.
        try {
            // Looks up the method in the cache first and resolves and stores it only on a miss, so
            // later constructions skip loading the class.
            Method method = (Method) ReflectionCache.cache.get(-1822927870);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass(2560 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 9 - View.MeasureSpec.getMode(0), (char) (21597 - KeyEvent.getDeadChar(0, 0)))).getMethod("drawImageRectHPBpro0", new Class[0]);
                ReflectionCache.cache.put(-1822927870, method);
            }
            sessionIdHolder = (SessionIdHolder) method.invoke(obj, new Object[0]);
        } catch (Throwable th) {
            // Reflective calls wrap the invoked method's exceptions in InvocationTargetException,
            // so the cause is rethrown when present and the original throwable otherwise.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        if (sessionIdHolder != null) {
            this.sessionRef = new SessionRef(sessionIdHolder, true);
            String str = sessionIdHolder.transId;
            // Once a holder is present, its transaction id must not be null.
            NullChecks.checkNotNull(str);
            this.transactionId = str;
            MainActivity.Companion companion = MainActivity.Companion;
            MainActivity.setSessionReady(true);
        }
        Function1<String, UnitValue> setter = (Function1) new ResultSetter(this);
        // Hands the result setter to the target through a cached reflective method.
        try {
            Method method2 = (Method) ReflectionCache.cache.get(-1621396749);
            if (method2 == null) {
                int classKey = 2559 - android.os.Process.getGidForName("");
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method2 = ((Class) ReflectionCache.loadClass(classKey, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9, (char) (21597 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))).getMethod("fastDistinctBy", Function1.class);
                ReflectionCache.cache.put(-1621396749, method2);
            }
            // The setter is passed only after the session has been read, so result can be set only
            // from this point on.
            method2.invoke(obj, setter);
        } catch (Throwable th2) {
            Throwable cause2 = th2.getCause();
            if (cause2 != null) {
                throw sneakyThrow(cause2);
            }
            throw sneakyThrow(th2);
        }
    }

    public final void setSessionId(long j) {
        SessionIdHolder sessionIdHolder;
        SessionRef sessionRef = this.sessionRef;
        // With no session reference, because the target returned no holder, the call does nothing.
        if (sessionRef != null) {
            sessionIdHolder = sessionRef.get();
        } else {
            sessionIdHolder = null;
        }
        if (sessionIdHolder != null) {
            sessionIdHolder.id = j;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, which lets callers write "throw
        // sneakyThrow(...)"; this line itself never returns.
        throw (T) thrown;
    }
}
