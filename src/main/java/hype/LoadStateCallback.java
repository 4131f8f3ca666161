package hype;

/**
 * Sets its state to whether the load succeeded once it ends.
 */
public final class LoadStateCallback {
    public final MutableFlagState loaded;
    public final Object owner;

    public LoadStateCallback(MutableFlagState loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onLoaded(boolean succeeded) {
        loaded.setValue(succeeded);
    }
}
