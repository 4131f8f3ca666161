package hype;

/**
 * Launched work; kind 0x11 is start-up work: it loads the settings store so that later reads find
 * it in memory. Kind 12 follows a package change on the running home: the icon packs are listed
 * again, a chosen pack that is gone gives way to the system icons, and the drawer loads its apps
 * again.
 */
public final class StoreConfig implements Runnable {
    public final Object target;
    public final Object extra;
    public final Object completion;
    public final int kind;

    public StoreConfig(Object target, Object extra, Object completion, int kind) {
        this.target = target;
        this.extra = extra;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0x11:
                ((ResultTarget) target).preferences.getAll();
                break;
            case 12:
                IconsHandler icons = LauncherApp.getInstance((android.content.Context) extra).getIconsHandler();
                icons.loadIconPacks(true);
                String pack = AppHolder.getPreferences().getIconPack();
                if (!pack.isEmpty() && !icons.iconPacks.containsKey(pack)) {
                    icons.setIconPack("", true);
                }
                IconPackNotifier.reloadApps();
                break;
        }
    }
}
