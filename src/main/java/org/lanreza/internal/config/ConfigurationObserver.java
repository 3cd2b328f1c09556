package org.lanreza.internal.config;

/**
 * Observer interface notified when configuration values change.
 */
public interface ConfigurationObserver {
    /**
     * Callback detailing changes to a single target setting key.
     *
     * @param key Referenced SharedPreferences key name.
     */
    void onConfigurationChanged(String key);
}
