package hype;

/**
 * A deep shortcut of an app, as the platform's launcher apps give it.
 */
public final class ShortcutDetails {
    public final android.content.pm.ShortcutInfo info;

    public ShortcutDetails(android.content.pm.ShortcutInfo info) {
        this.info = info;
    }
}
