package hype;

/**
 * The key of the creation extras under which the application stands.
 */
public final class ViewModelKeys {
    public static final String applicationKey = "ViewModelKeys.applicationKey";

    private ViewModelKeys() {
    }
}
