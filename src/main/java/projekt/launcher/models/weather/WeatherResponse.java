package projekt.launcher.models.weather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The weather service's answer: the temperature and the condition's weather id.
 */
public final class WeatherResponse {
    public final double temperature;
    public final int weatherId;

    public WeatherResponse(JSONObject json) throws JSONException {
        temperature = json.getJSONObject("main").getDouble("temp");
        weatherId = json.getJSONArray("weather").getJSONObject(0).getInt("id");
    }
}
