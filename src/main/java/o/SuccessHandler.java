/*
 * Adapts a Play services success callback to a ResultHandler: each success result goes straight to
 * the handler, which must be non-null when the callback fires.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessHandler implements OnSuccessListener {
    private ResultHandler handler;

    @Override
    public final void onSuccess(Object obj) {
        ResultHandler resultHandler = this.handler;
        ParamChecks.requireNonNullArg(resultHandler, "");
        resultHandler.invoke(obj);
    }

    public SuccessHandler(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }
}
