/*
 * Callbacks for the support action mode lifecycle: notified when a mode starts or finishes, with a
 * hook that can return the mode for a callback.
 */
package o;

public interface ActionModeListener {
    void onSupportActionModeFinished(androidx.appcompat.view.ActionMode actionMode);

    void onSupportActionModeStarted(androidx.appcompat.view.ActionMode actionMode);

    androidx.appcompat.view.ActionMode onWindowStartingSupportActionMode(androidx.appcompat.view.ActionMode.Callback callback);
}
