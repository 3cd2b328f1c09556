package org.lanreza.internal.config;

/**
 * Display scale choices; the ordinal is what is stored.
 */
public enum DisplayScaleFactor {
    SMALL,
    DEFAULT,
    LARGE;

    public static DisplayScaleFactor fromOrdinal(int ordinal) {
        DisplayScaleFactor[] factors = values();
        return ordinal >= 0 && ordinal < factors.length ? factors[ordinal] : DEFAULT;
    }
}
