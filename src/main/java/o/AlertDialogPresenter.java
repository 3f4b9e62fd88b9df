/*
 * Shows one non-cancelable alert with a title, a formatted message and a single ok button that
 * forwards to the callback. The last created dialog is kept, so a new call does nothing while it
 * is still showing.
 */
package o;

import android.content.Context;

public final class AlertDialogPresenter {
    private AppAlertDialog dialog;

    public final void showAlertDialog(Context context, String str, String str2, DialogCallback<Object, Object, CallbackResult> callback) {
        PointMode.checkNotNull(context, "");
        PointMode.checkNotNull(str, "");
        PointMode.checkNotNull(str2, "");
        PointMode.checkNotNull(callback, "");
        AppAlertDialog currentDialog = this.dialog;
        if (!(currentDialog != null && currentDialog.isShowing())) {
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
            builder.setTitle(str);
            PointMode.checkNotNull(str2, "");
            builder.setMessage(MessageFormatter.format(str2, ""));
            builder.setCancelable(false);
            builder.setPositiveButton("ok", new DialogResultListener(callback));
            // The field is replaced before show, so the next call checks this dialog.
            this.dialog = builder.create();
            AppAlertDialog createdDialog = this.dialog;
            if (createdDialog != null) {
                createdDialog.show();
            }
        }
    }
}
