package hype;

/**
 * A setting that can be set; BaseSettingModel is the one the app stores.
 */
public interface PreferenceModel {
    void set(Object value);
}
