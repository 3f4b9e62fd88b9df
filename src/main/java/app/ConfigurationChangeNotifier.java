/*
 * Contract for objects that let callers subscribe and unsubscribe consumers that receive a
 * Configuration when the configuration changes.
 */
package app;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public interface ConfigurationChangeNotifier {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
