package o;

public interface ActionModeListener {
    /**
     * Called after a support action mode ends.
     */
    void onSupportActionModeFinished(ActionModeCompat actionMode);

    void onSupportActionModeStarted(ActionModeCompat actionMode);

    ActionModeCompat onWindowStartingSupportActionMode(ActionModeCompat.ModeCallback callback);
}
