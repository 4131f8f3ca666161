package hype;

/**
 * Whose measurement data a store keeps: the app's id.
 */
public final class StoreIdentity {
    private final String appId;

    public StoreIdentity(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
