package hype;

/**
 * A setting that can be set; BaseSettingModel is the one the app stores.
 */
public interface PreferenceModel extends SetPreference {
    void set(Object value);
}
