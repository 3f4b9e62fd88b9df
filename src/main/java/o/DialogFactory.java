/*
 * Singleton that builds a LoadingDialog, shows it and returns it so that the caller can dismiss it
 * later.
 */
package o;

import android.content.Context;

/**
 * Creates and shows the SDK's dialogs.
 */
public final class DialogFactory {
    public static final DialogFactory dialogs = new DialogFactory();

    private DialogFactory() {
    }

    public LoadingDialog show(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context, message);
        dialog.show();
        return dialog;
    }
}
