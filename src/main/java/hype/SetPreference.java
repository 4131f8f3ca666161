package hype;

/**
 * A setting that a set is stored in ({@link PreferenceModel} is one).
 */
public interface SetPreference {
    void set(Object value);
}
