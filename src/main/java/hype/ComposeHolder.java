package hype;

import projekt.launcher.R;

/**
 * An icon that buttons show: the theme settings' reset icon (see {@link Channel}).
 */
public final class ComposeHolder {
    public static final Function2 INSTANCE = new Channel.Icon(0xFF00897B, R.string.settings_reset);

    private ComposeHolder() {
    }
}
