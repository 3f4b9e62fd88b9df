/*
 * Builds and shows a two-button confirmation dialog from title, message and button labels. Each
 * button forwards the clicked DialogInterface and the button index to its own two-argument
 * function. The created dialog is kept so callers can reach it through getDialog.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds the last dialog built by show; getDialog returns null until show has run.
 */
public final class ConfirmDialog {
    private AppDialog dialog;

    public final AppDialog getDialog() {
        return this.dialog;
    }

    public final void show(Context context, String str, String str2, String str3, String str4, final TwoArgFunction<Object, Object, Unit> positiveAction, final TwoArgFunction<Object, Object, Unit> negativeAction) {
        // Every argument is passed through PointMode.checkParameter before the builder is touched.
        PointMode.checkParameter(context, "");
        PointMode.checkParameter(str, "");
        PointMode.checkParameter(str2, "");
        PointMode.checkParameter(str3, "");
        PointMode.checkParameter(str4, "");
        PointMode.checkParameter(positiveAction, "");
        PointMode.checkParameter(negativeAction, "");
        AppDialog.Builder builder = new AppDialog.Builder(context);
        builder.setTitle(str);
        builder.setMessage(str2);
        // The builder is marked not cancelable, so closing is left to the two button handlers.
        builder.setCancelable(false);
        builder.setPositiveButton(str3, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PointMode.checkParameter(positiveAction, "");
                // The button index is boxed because TwoArgFunction takes Object arguments.
                positiveAction.invoke(dialogInterface, Integer.valueOf(i));
            }
        });
        builder.setNegativeButton(str4, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PointMode.checkParameter(negativeAction, "");
                negativeAction.invoke(dialogInterface, Integer.valueOf(i));
            }
        });
        // The dialog is stored before it is shown and replaces any dialog from an earlier call.
        this.dialog = builder.create();
        if (this.dialog != null) {
            AppDialog created = this.dialog;
            created.show();
        }
    }
}
