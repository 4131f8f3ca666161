package hype;

/**
 * A stored preference's key, by name.
 */
public final class PreferenceKey {
    public final String P40JNmHTff;

    public PreferenceKey(String name) {
        this.P40JNmHTff = name;
    }
}
