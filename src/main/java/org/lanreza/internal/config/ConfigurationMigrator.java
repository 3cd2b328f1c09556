/*
 * Brings a preferences store up to schema version 2, and ConfigurationStorage runs it on
 * construction before any load. A missing version entry reads as 1, so a fresh store or one
 * written before versioning gets the version-2 flag written and is stamped with version 2. Later
 * calls read 2 and return without editing.
 */
package org.lanreza.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import b.a_2;

/**
 * Handles version upgrades of shared preferences to ensure backwards
 * compatibility after schema changes.
 */
public class ConfigurationMigrator {
    /**
     * Key under which the store's schema version number is kept as an int.
     */
    private static final String PREF_VERSION_KEY = a_2.a(
            new byte[]{(byte) 11, (byte) -22, (byte) 28, (byte) 55, (byte) -34, (byte) 124, (byte) -75, (byte) -100, (byte) -71, (byte) -67, (byte) 107, (byte) 93, (byte) -90, (byte) -95, (byte) -113, (byte) -73, (byte) -11, (byte) 33, (byte) -55, (byte) -88, (byte) -39, (byte) 116, (byte) 117, (byte) 117},
            new byte[]{(byte) 126, (byte) -33, (byte) 93, (byte) 84, (byte) -110, (byte) 30, (byte) -87, (byte) -1, (byte) -103, (byte) -79, (byte) 7, (byte) 117, (byte) -44, (byte) -35, (byte) -70, (byte) 43, (byte) -81, (byte) 106, (byte) -76, (byte) -77, (byte) -72, (byte) 40, (byte) 13, (byte) -72, (byte) 14}
    );
    /**
     * Each step up in this number needs its own branch below that also writes the new version
     * number.
     */
    private static final int CURRENT_SCHEMA_VERSION = 2;

    public static void migrateIfNeeded(Context context, SharedPreferences prefs) {
        if (context == null || prefs == null) {
            return;
        }

        // A store with no version entry is treated as version 1.
        int oldVersion = prefs.getInt(PREF_VERSION_KEY, 1);
        // Stores already at this version or newer are returned untouched, so a store written by a
        // newer schema is not downgraded.
        if (oldVersion >= CURRENT_SCHEMA_VERSION) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Version 1 is the only case handled. The flag and the new version number go into the same
        // editor, so both are committed together.
        if (oldVersion == 1) {
            // Migration from schema version 1 to version 2
            editor.putBoolean(a_2.a(
                    new byte[]{(byte) 14, (byte) -61, (byte) 112, (byte) 25, (byte) -22, (byte) -33, (byte) 72, (byte) 41, (byte) -26, (byte) 75, (byte) -13, (byte) -71, (byte) -70, (byte) -33, (byte) -18, (byte) 106, (byte) -121, (byte) -31, (byte) 103, (byte) 3},
                    new byte[]{(byte) 83, (byte) -91, (byte) 30, (byte) 118, (byte) -121, (byte) -70, (byte) 33, (byte) 72, (byte) -119, (byte) 62, (byte) -68, (byte) -34, (byte) -19, (byte) -67, (byte) -62, (byte) 10, (byte) -11, (byte) -90, (byte) 4, (byte) 49}
            ), true);

            // Update schema version
            editor.putInt(PREF_VERSION_KEY, CURRENT_SCHEMA_VERSION);
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after migration already sees the new values.
        editor.apply();
    }
}
