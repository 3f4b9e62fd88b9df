package o;

/**
 * Exposes a state registry alongside lifecycle access.
 */
public interface SavedStateOwner extends LifecycleHolder {
    StateRegistry getSavedStateRegistry();
}
