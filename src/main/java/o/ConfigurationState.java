/*
 * Pairs a public enabled flag with an Android Configuration; the one-argument constructor leaves
 * the configuration null, while the two-argument one stores the given instance.
 */
package o;

import android.content.res.Configuration;

public final class ConfigurationState {
    public final boolean enabled;
    private final Configuration configuration;

    public ConfigurationState(boolean enabled) {
        this.enabled = enabled;
        configuration = null;
    }

    public ConfigurationState(boolean enabled, Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }
}
