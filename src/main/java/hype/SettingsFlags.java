package hype;

import android.app.ActivityThread;

/**
 * Flags that the settings screen reads.
 */
public final class SettingsFlags {

    /** Whether the settings store existed when it was first asked for. */
    public static final LazyValue hasPreferences =
            new LazyValue(() -> PreferencesProvider.exists(ActivityThread.currentApplication()));
}
