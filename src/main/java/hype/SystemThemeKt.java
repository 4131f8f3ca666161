package hype;

import android.content.res.Configuration;

public final class SystemThemeKt {

    private SystemThemeKt() {
    }

    /**
     * Whether the system is in night mode, from the composer's context.
     */
    public static boolean isSystemDark(UiComposer composer) {
        return (composer.context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
