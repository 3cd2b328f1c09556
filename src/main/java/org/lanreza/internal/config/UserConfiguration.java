/*
 * Plain holder for the five settings that ConfigurationStorage loads and saves. Its field defaults
 * match the defaults loadConfiguration uses for missing keys. The two enum setters replace null
 * with a default, so the getters never return null as long as values arrive through them.
 */
package org.lanreza.internal.config;

/**
 * Holds the user's configuration values.
 */
public class UserConfiguration {
    private InterfaceThemeMode themeMode = InterfaceThemeMode.SYSTEM_DEFAULT;
    private DisplayScaleFactor scaleFactor = DisplayScaleFactor.DEFAULT;
    private boolean autoRefreshEnabled = true;
    private boolean compressionEnabled = false;
    /**
     * Kept as a raw int with no range check; any value set here is saved and loaded as is.
     */
    private int defaultSortOption = 0;

    public InterfaceThemeMode getThemeMode() {
        return themeMode;
    }

    public void setThemeMode(InterfaceThemeMode themeMode) {
        // A null theme becomes SYSTEM_DEFAULT, which keeps getThemeMode().getModeValue() in
        // saveConfiguration from failing.
        this.themeMode = themeMode != null ? themeMode : InterfaceThemeMode.SYSTEM_DEFAULT;
    }

    public DisplayScaleFactor getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(DisplayScaleFactor scaleFactor) {
        // A null scale becomes DEFAULT, so saveConfiguration can always call ordinal on it.
        this.scaleFactor = scaleFactor != null ? scaleFactor : DisplayScaleFactor.DEFAULT;
    }

    public boolean isAutoRefreshEnabled() {
        return autoRefreshEnabled;
    }

    public void setAutoRefreshEnabled(boolean autoRefreshEnabled) {
        this.autoRefreshEnabled = autoRefreshEnabled;
    }

    public boolean isCompressionEnabled() {
        return compressionEnabled;
    }

    public void setCompressionEnabled(boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }

    public int getDefaultSortOption() {
        return defaultSortOption;
    }

    public void setDefaultSortOption(int defaultSortOption) {
        this.defaultSortOption = defaultSortOption;
    }
}
