/*
 * Wraps one Android Context and returns either that context or, through Hilt's Contexts helper,
 * the Application it belongs to.
 */
package o;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;

public final class ContextHolder
{
    private final Context context;
    
    public ContextHolder(final Context context) {
        this.context = context;
    }
    
    public final Context getContext() {
        return this.context;
    }
    
    final Application getApplication() {
        return Contexts.getApplication(this.context);
    }
}
