package hype;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads settings from their JSON, at the time that clock gives.
 */
public interface SettingsTransform {
    SettingsData buildFromJson(MultiPurposeHandler clock, JSONObject json) throws JSONException;
}
