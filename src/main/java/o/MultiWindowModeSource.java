/*
 * Lets callers register and unregister consumers that receive MultiWindowModeChangedInfo when
 * multi-window mode changes.
 */
package o;

public interface MultiWindowModeSource {
    void addOnMultiWindowModeChangedListener(androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> chip2);

    void removeOnMultiWindowModeChangedListener(androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> chip2);
}
