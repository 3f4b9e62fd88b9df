package app;

import android.content.res.Configuration;

/**
 * Lets callers subscribe to configuration changes and unsubscribe again with the same listener.
 */
public interface ConfigurationChangeNotifier {
    void addOnConfigurationChangedListener(ValueListener<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueListener<Configuration> listener);
}
