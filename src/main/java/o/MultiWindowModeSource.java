package o;

/**
 * Listeners receive MultiWindowModeInfo whenever multi-window mode changes.
 */
public interface MultiWindowModeSource {
    void addOnMultiWindowModeChangedListener(Chip2<MultiWindowModeInfo> chip2);

    void removeOnMultiWindowModeChangedListener(Chip2<MultiWindowModeInfo> chip2);
}
