package hype;

import android.content.SharedPreferences;
import android.util.Log;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.models.weather.WeatherResponse;

/**
 * Receives results; the kind says whose. Kinds 18 (a city's) and 19 (a coordinate's) take the
 * weather service's answer to the repository: they save the temperature, the weather id, the time
 * and the query, then hand the formatted temperature and its icon to the smartspace's callback.
 */
public final class WeatherResultHandler implements HttpCallback<WeatherResponse> {
    public final int kind;
    public final WeatherRepository repository;
    public final Object query;
    public final TaggedDelegate callback;

    public WeatherResultHandler(WeatherRepository repository, Object query, TaggedDelegate callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void onResponse(WeatherResponse response) {
        repository.saveCachedTemperature(response.temperature);
        repository.saveCachedWeatherId(response.weatherId);
        // The same keys that the repository reads the saved query under.
        SharedPreferences.Editor editor = repository.getPreferences().edit()
                .putLong(StringPool.get(-120977922603277L), System.currentTimeMillis());
        if (kind == 18) {
            editor.putString(StringPool.get(-121055232014605L), (String) query);
        } else {
            Coordinate coordinate = (Coordinate) query;
            editor.putLong(StringPool.get(-121897045604621L), Double.doubleToRawLongBits(coordinate.getLatitude()))
                    .putLong(StringPool.get(-121643642534157L), Double.doubleToRawLongBits(coordinate.getLongitude()));
        }
        editor.commit();
        callback.postSmartspaceUpdate(ArrayUtils2.formatTemperature(repository.context, response.temperature),
                repository.getWeatherIcon(response.weatherId));
    }

    /** The weather text keeps what it shows. */
    @Override
    public void onFailure(Throwable error) {
        Log.w("WeatherRepository", "No weather for " + query, error);
    }
}
