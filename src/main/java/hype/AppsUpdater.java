package hype;

/**
 * Has the running drawer load its apps again, after the hidden apps or the folders change.
 */
public final class AppsUpdater {

    /** Reads every profile's apps again; a user id of -1 asks for all of them, as any id does here. */
    public void reload(int userId) {
        IconPackNotifier.reloadApps();
    }
}
