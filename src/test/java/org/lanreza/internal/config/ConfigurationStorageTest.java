/*
 * Robolectric tests for saved user settings: a round trip through ConfigurationStorage with
 * observers, the one-time schema migration, and the fallbacks used when a stored theme or scale
 * value is unknown. Settings are read back through a new storage instance, so the values must come
 * from the persisted preferences and not from the object that saved them.
 */
package org.lanreza.internal.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationStorageTest {

    @Test
    public void savedConfigurationLoadsBackAndTellsRegisteredObservers() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationStorage storage = new ConfigurationStorage(context);
        List<String> told = new ArrayList<>();
        List<String> toldRemoved = new ArrayList<>();
        // An observer that is registered and then unregistered must hear nothing, while the
        // remaining one receives one key for each saved setting.
        ConfigurationObserver removed = toldRemoved::add;
        storage.registerObserver(told::add);
        storage.registerObserver(removed);
        storage.unregisterObserver(removed);

        UserConfiguration config = new UserConfiguration();
        config.setThemeMode(InterfaceThemeMode.DARK);
        config.setScaleFactor(DisplayScaleFactor.LARGE);
        config.setAutoRefreshEnabled(false);
        config.setCompressionEnabled(true);
        config.setDefaultSortOption(2);
        storage.saveConfiguration(config);

        // A new ConfigurationStorage reads back every field exactly as it was written.
        UserConfiguration loaded = new ConfigurationStorage(context).loadConfiguration();
        assertEquals(InterfaceThemeMode.DARK, loaded.getThemeMode());
        assertEquals(DisplayScaleFactor.LARGE, loaded.getScaleFactor());
        assertFalse(loaded.isAutoRefreshEnabled());
        assertTrue(loaded.isCompressionEnabled());
        assertEquals(2, loaded.getDefaultSortOption());
        // Observers are told once per key, in this order: theme, scale, auto-refresh, compression,
        // sort order.
        assertEquals(List.of(ConfigurationKeys.KEY_THEME_MODE, ConfigurationKeys.KEY_SCALE_FACTOR,
                ConfigurationKeys.KEY_AUTO_REFRESH, ConfigurationKeys.KEY_COMPRESSION_ENABLED,
                ConfigurationKeys.KEY_SORT_ORDER), told);
        assertTrue(toldRemoved.isEmpty());
    }

    @Test
    public void migratorMovesSchemaOneToTwoOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("migration", Context.MODE_PRIVATE);

        // On an empty preferences file the migration writes exactly two entries, the value 2 and a
        // true flag.
        ConfigurationMigrator.migrateIfNeeded(context, prefs);
        Map<String, ?> migrated = prefs.getAll();
        assertEquals(2, migrated.size());
        assertTrue(migrated.containsValue(2));
        assertTrue(migrated.containsValue(true));

        // At schema 2 the migration's flag is not written again.
        String flagKey = null;
        // The flag's key is found by its true value rather than by name and is then set to false;
        // a second migration at schema 2 leaves it false, which shows the migration runs only
        // once.
        for (Map.Entry<String, ?> entry : migrated.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                flagKey = entry.getKey();
            }
        }
        prefs.edit().putBoolean(flagKey, false).commit();
        ConfigurationMigrator.migrateIfNeeded(context, prefs);
        assertFalse(prefs.getBoolean(flagKey, true));
    }

    @Test
    public void unknownStoredValuesFallBackToDefaults() {
        assertEquals(InterfaceThemeMode.DARK, InterfaceThemeMode.fromValue(InterfaceThemeMode.DARK.getModeValue()));
        // The unknown theme value 99 falls back to SYSTEM_DEFAULT, and ordinals below 0 or at
        // values().length fall back to DEFAULT.
        assertEquals(InterfaceThemeMode.SYSTEM_DEFAULT, InterfaceThemeMode.fromValue(99));
        assertEquals(DisplayScaleFactor.SMALL, DisplayScaleFactor.fromOrdinal(0));
        assertEquals(DisplayScaleFactor.DEFAULT, DisplayScaleFactor.fromOrdinal(-1));
        assertEquals(DisplayScaleFactor.DEFAULT, DisplayScaleFactor.fromOrdinal(DisplayScaleFactor.values().length));
    }
}
