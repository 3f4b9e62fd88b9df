/*
 * Keeps the context given at construction in a package-private field.
 */
package o;

import android.content.Context;

/**
 * The module the app's component is built with: it supplies the application context.
 */
public final class ContextModule {
    final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
