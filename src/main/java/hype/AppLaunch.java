package hype;

/**
 * One row of the launch log: which app was started, when, and which app was started before it.
 */
public final class AppLaunch {
    public final int id;
    public final int uid;
    public final long timestamp;
    /** The started app's component, flattened. */
    public final String name;
    /** The app started before it, or null. */
    public final String lastApp;

    public AppLaunch(int id, int uid, long timestamp, String name, String lastApp) {
        this.id = id;
        this.uid = uid;
        this.timestamp = timestamp;
        this.name = name;
        this.lastApp = lastApp;
    }
}
