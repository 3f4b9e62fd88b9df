/*
 * Lazily created singleton Editable.Factory that, when the platform's DynamicLayout ChangeWatcher
 * class can be loaded, builds editables through SpannableBuilder with that class. Otherwise it
 * falls back to the default factory.
 */
package o;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

final class DynamicLayoutEditableFactory extends Editable.Factory {
    private static Class<?> changeWatcherClass;
    private static volatile Editable.Factory instance;
    private static final Object lock = new Object();

    private DynamicLayoutEditableFactory() {
        // The class is looked up without initializing it; any failure is swallowed and leaves the
        // field null, which selects the fallback in newEditable.
        try {
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, getClass().getClassLoader());
        } catch (Throwable unused) {
        }
    }

    /**
     * Double-checked locking; the volatile instance field makes the fully built factory visible to
     * threads that skip the synchronized block.
     */
    public static Editable.Factory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DynamicLayoutEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> watcherClass = changeWatcherClass;
        // A null watcher class means the lookup failed, so the plain Editable.Factory result is
        // returned.
        return watcherClass != null ? SpannableBuilder.create(watcherClass, charSequence) : super.newEditable(charSequence);
    }
}
