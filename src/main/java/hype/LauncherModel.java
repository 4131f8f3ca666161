package hype;

/**
 * The launcher's data model, one per process, held by {@link LauncherApp}.
 */
public final class LauncherModel {
    /** The apps that the model knows. */
    public final AppListModel apps = new AppListModel(null, new com.android.launcher3.AppFilter());

    public final ShortcutIcons shortcutIcons = new ShortcutIcons();
}
