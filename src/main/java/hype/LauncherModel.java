package hype;

/**
 * The launcher's data model, one per process, held by {@link LauncherApp}.
 */
public final class LauncherModel {

    public final ShortcutIcons shortcutIcons = new ShortcutIcons();
}
