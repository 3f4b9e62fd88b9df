/*
 * Reads this app's versionName from the package manager through the stored Context.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

public final class onSharedElementStart {
    private final Context context;

    public onSharedElementStart(Context context) {
        this.context = context;
    }

    public final String createTranslationAppearAnimator() {
        String str;
        try {
            str = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            str = null;
        }
        // A missing package, a null name or an empty name all give glVertexAttrib2fv.fallback.
        return (str == null || str.length() == 0) ? glVertexAttrib2fv.fallback : str;
    }
}
