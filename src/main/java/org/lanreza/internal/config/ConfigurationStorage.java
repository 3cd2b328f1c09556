/*
 * Keeps a UserConfiguration in a private SharedPreferences file and tells registered observers
 * after each save. The constructor opens the file and runs the migrator before any load can
 * happen. loadConfiguration maps stored ints and booleans back to typed values, with defaults for
 * missing keys. saveConfiguration writes all five fields in one edit, then calls every observer
 * once per key. The observer list is held in memory by this instance only.
 */
package org.lanreza.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import b.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * General key-value storage repository utilizing standard SharedPreferences.
 */
public class ConfigurationStorage {
    /**
     * File name produced by a_2.a. Every instance opening this name works on the same underlying
     * preferences.
     */
    private static final String PREFS_FILE_NAME = a_2.a(
            new byte[]{(byte) 16, (byte) 87, (byte) -47, (byte) 50, (byte) -17, (byte) 108, (byte) -18, (byte) 22, (byte) -18, (byte) -128, (byte) 47, (byte) -115, (byte) 22, (byte) -5, (byte) -8, (byte) 35, (byte) -109, (byte) -91, (byte) -66, (byte) -76},
            new byte[]{(byte) 52, (byte) 51, (byte) -90, (byte) 28, (byte) -127, (byte) 5, (byte) -104, (byte) 91, (byte) -104, (byte) -6, (byte) 71, (byte) -75, (byte) 98, (byte) -121, (byte) -103, (byte) 68, (byte) -68, (byte) -63, (byte) -46, (byte) -58}
    );

    private final SharedPreferences preferences;
    /**
     * Registration order is kept, and registerObserver keeps equal entries out.
     */
    private final List<ConfigurationObserver> observers = new ArrayList<>();

    public ConfigurationStorage(Context context) {
        // context must be non-null, since getApplicationContext is called on it before the
        // migrator's own null check runs.
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        // Runs before any load, so loadConfiguration always reads a store already at schema
        // version 2.
        ConfigurationMigrator.migrateIfNeeded(context, this.preferences);
    }

    /**
     * Parses stored values from key store and compiles the active configuration
     * state bundle.
     *
     * @return Merged populated configuration instance.
     */
    public UserConfiguration loadConfiguration() {
        UserConfiguration config = new UserConfiguration();

        // Parse interface theme mode
        int themeVal = preferences.getInt(ConfigurationKeys.KEY_THEME_MODE, InterfaceThemeMode.SYSTEM_DEFAULT.getModeValue());
        // If fromValue returns null, setThemeMode stores SYSTEM_DEFAULT instead.
        config.setThemeMode(InterfaceThemeMode.fromValue(themeVal));

        // Parse display rendering scaling specs
        int scaleOrdinal = preferences.getInt(
                ConfigurationKeys.KEY_SCALE_FACTOR,
                DisplayScaleFactor.DEFAULT.ordinal());
        // The stored ordinal is turned back into a constant, and a null result from fromOrdinal
        // becomes DEFAULT in setScaleFactor.
        config.setScaleFactor(DisplayScaleFactor.fromOrdinal(scaleOrdinal));

        // Parse boolean configurations
        config.setAutoRefreshEnabled(preferences.getBoolean(ConfigurationKeys.KEY_AUTO_REFRESH, true));
        // These fallbacks match UserConfiguration's field defaults: auto refresh on, compression
        // off.
        config.setCompressionEnabled(preferences.getBoolean(ConfigurationKeys.KEY_COMPRESSION_ENABLED, false));

        // Parse sort order index
        config.setDefaultSortOption(preferences.getInt(ConfigurationKeys.KEY_SORT_ORDER, 0));

        // A new object is built on every call, so edits to it reach storage only through
        // saveConfiguration.
        return config;
    }

    /**
     * Writes active fields of the configuration bundle to persistent file.
     *
     * @param config Configuration record model to persist.
     */
    public void saveConfiguration(UserConfiguration config) {
        // A null config writes nothing and notifies no one.
        if (config == null)
            return;

        SharedPreferences.Editor editor = preferences.edit();
        // The theme and scale getters cannot return null, because the setters replace null with
        // defaults.
        editor.putInt(ConfigurationKeys.KEY_THEME_MODE, config.getThemeMode().getModeValue());
        editor.putInt(ConfigurationKeys.KEY_SCALE_FACTOR, config.getScaleFactor().ordinal());
        editor.putBoolean(ConfigurationKeys.KEY_AUTO_REFRESH, config.isAutoRefreshEnabled());
        editor.putBoolean(ConfigurationKeys.KEY_COMPRESSION_ENABLED, config.isCompressionEnabled());
        editor.putInt(ConfigurationKeys.KEY_SORT_ORDER, config.getDefaultSortOption());
        // All five values go through one editor and one apply, so they are committed together.
        editor.apply();

        // All five keys are announced on every save, whether or not their values changed. Each
        // observer therefore gets five calls per save, in this fixed order.
        notifyObservers(ConfigurationKeys.KEY_THEME_MODE);
        notifyObservers(ConfigurationKeys.KEY_SCALE_FACTOR);
        notifyObservers(ConfigurationKeys.KEY_AUTO_REFRESH);
        notifyObservers(ConfigurationKeys.KEY_COMPRESSION_ENABLED);
        notifyObservers(ConfigurationKeys.KEY_SORT_ORDER);
    }

    public void registerObserver(ConfigurationObserver observer) {
        // contains compares with equals, so registering an equal observer twice has no effect.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(ConfigurationObserver observer) {
        if (observer != null) {
            // Removes the first equal entry; an observer that is not registered leaves the list
            // unchanged.
            observers.remove(observer);
        }
    }

    private void notifyObservers(String key) {
        // The list is iterated directly, so an observer must not register or unregister from
        // inside its callback. ArrayList's iterator throws ConcurrentModificationException on such
        // changes.
        for (ConfigurationObserver observer : observers) {
            observer.onConfigurationChanged(key);
        }
    }
}
