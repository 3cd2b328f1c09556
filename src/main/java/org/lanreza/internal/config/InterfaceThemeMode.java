/*
 * Each theme choice maps to a fixed integer that is stored instead of the ordinal, so reordering
 * the constants leaves saved values unchanged; an unknown integer reads back as SYSTEM_DEFAULT.
 */
package org.lanreza.internal.config;

/**
 * Interface theme choices; the mode value is what is stored.
 */
public enum InterfaceThemeMode {
    LIGHT(1),
    DARK(2),
    SYSTEM_DEFAULT(0);

    private final int modeValue;

    InterfaceThemeMode(int modeValue) {
        this.modeValue = modeValue;
    }

    public int getModeValue() {
        return modeValue;
    }

    public static InterfaceThemeMode fromValue(int value) {
        for (InterfaceThemeMode mode : values()) {
            if (mode.modeValue == value) {
                return mode;
            }
        }
        return SYSTEM_DEFAULT;
    }
}
