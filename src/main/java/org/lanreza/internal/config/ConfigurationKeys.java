/*
 * Holds the preference key names that ConfigurationStorage and its callers use, each produced once
 * at class load by a_2.a from a pair of byte arrays. The strings stay fixed for the life of the
 * process, so the key used to save a value is the same one used to load it. Changing what any of
 * these resolves to would leave values already stored under the old string unread.
 */
package org.lanreza.internal.config;

import b.a_2;

/**
 * Shared-preferences key names.
 */
public final class ConfigurationKeys {
    /**
     * Theme is stored under this key as InterfaceThemeMode's mode value, not as its ordinal.
     */
    public static final String KEY_THEME_MODE = a_2.a(
            new byte[]{(byte) 85, (byte) -54, (byte) 111, (byte) -60, (byte) 75, (byte) -99, (byte) 121, (byte) 42, (byte) -46, (byte) -104, (byte) 116, (byte) -116, (byte) -37, (byte) 8, (byte) -44, (byte) -82, (byte) 14, (byte) -71},
            new byte[]{(byte) 59, (byte) -85, (byte) 75, (byte) -88, (byte) 105, (byte) -69, (byte) 10, (byte) 89, (byte) -66, (byte) -2, (byte) 116, (byte) -94, (byte) -87, (byte) 100, (byte) -91, (byte) -52, (byte) 122, (byte) -10}
    );
    /**
     * Scale is stored under this key as the DisplayScaleFactor ordinal, so reordering that enum's
     * constants changes what already-saved values mean.
     */
    public static final String KEY_SCALE_FACTOR = a_2.a(
            new byte[]{(byte) -54, (byte) 100, (byte) 44, (byte) 34, (byte) -53, (byte) 73, (byte) -91, (byte) -118, (byte) -38, (byte) 85, (byte) -62, (byte) 108, (byte) -123, (byte) 22, (byte) 62, (byte) -33, (byte) -53, (byte) -54},
            new byte[]{(byte) -60, (byte) 17, (byte) 66, (byte) 75, (byte) -89, (byte) 59, (byte) -36, (byte) -20, (byte) -83, (byte) 127, (byte) -65, (byte) 2, (byte) -61, (byte) 118, (byte) 80, (byte) -111, (byte) -74, (byte) -84}
    );
    /**
     * Boolean key; loadConfiguration falls back to true when it is absent.
     */
    public static final String KEY_AUTO_REFRESH = a_2.a(
            new byte[]{(byte) 35, (byte) -109, (byte) -71, (byte) -45, (byte) -126, (byte) -68, (byte) 57, (byte) -100, (byte) -31, (byte) 21, (byte) -32},
            new byte[]{(byte) 78, (byte) -4, (byte) -34, (byte) -92, (byte) -26, (byte) -34, (byte) 88, (byte) -2, (byte) -116, (byte) 109, (byte) -120}
    );
    /**
     * Boolean key; loadConfiguration falls back to false when it is absent.
     */
    public static final String KEY_COMPRESSION_ENABLED = a_2.a(
            new byte[]{(byte) -31, (byte) 125, (byte) -78, (byte) 54, (byte) 24, (byte) 105, (byte) 97, (byte) 45, (byte) 97, (byte) -86, (byte) -56, (byte) 51, (byte) -104, (byte) -74, (byte) -70, (byte) 118, (byte) 36, (byte) -61},
            new byte[]{(byte) -90, (byte) 76, (byte) 19, (byte) 118, (byte) -61, (byte) 138, (byte) -115, (byte) -18, (byte) 80, (byte) 49, (byte) 69, (byte) -75, (byte) 29, (byte) -28, (byte) 6, (byte) -95, (byte) 33, (byte) -1}
    );
    /**
     * Int key holding the sort option as a raw number, with 0 as the load default.
     */
    public static final String KEY_SORT_ORDER = a_2.a(
            new byte[]{(byte) 89, (byte) 87, (byte) 16, (byte) -89, (byte) -116, (byte) 9, (byte) 111, (byte) -1, (byte) -102, (byte) -46, (byte) -16},
            new byte[]{(byte) 36, (byte) 5, (byte) 92, (byte) -16, (byte) -61, (byte) 97, (byte) -60, (byte) -97, (byte) -17, (byte) -79, (byte) -64}
    );
    public static final String KEY_LAST_BACKUP_TIME = a_2.a(
            new byte[]{(byte) 93, (byte) 55, (byte) 29, (byte) 114, (byte) -87, (byte) -99, (byte) -122, (byte) 121, (byte) -11, (byte) 27, (byte) -20, (byte) -7, (byte) 8, (byte) -24, (byte) -7, (byte) -117, (byte) 10, (byte) -7, (byte) -58, (byte) -53, (byte) 87, (byte) 105, (byte) -61, (byte) -119, (byte) -78},
            new byte[]{(byte) 59, (byte) -101, (byte) -40, (byte) -62, (byte) -86, (byte) 106, (byte) -27, (byte) -1, (byte) 85, (byte) -67, (byte) -58, (byte) -6, (byte) -86, (byte) 47, (byte) -18, (byte) -4, (byte) 82, (byte) -4, (byte) -1, (byte) -95, (byte) -90, (byte) 93, (byte) -77, (byte) -33, (byte) -124}
    );

    /**
     * Private constructor keeps the class a holder of constants only.
     */
    private ConfigurationKeys() {
    }
}
