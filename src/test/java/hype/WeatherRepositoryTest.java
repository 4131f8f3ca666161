/*
 * Checks the weather repository behind the launcher's smartspace view under Robolectric. The first
 * test takes the repository from a fully built launcher activity. It seeds the "weather"
 * preference file with a saved result, then checks cached reads, city and coordinate lookups, a
 * request that misses the cache, and the save methods, all through that one file. Lookups report
 * through the view's callback, so the result is read from the view's title text after the main
 * looper is drained. The second test builds a repository directly and checks which drawable each
 * weather id maps to.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The repository of the home screen's smartspace. Its cache keys are the hidden keys' numbers;
 * its base URL is hidden too, so a request that misses the cache fails and shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {

    @Test
    public void answersFromAFreshMatchingSavedResultElseFromItsClient() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Written before the activity is built, so the launcher starts with the smartspace enabled
        // and the view holds a repository.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace", true).commit();
        SmartspaceView view = Robolectric.buildActivity(ProjektLauncher.class).setup().get().findViewById(R.id.smartspace);
        WeatherRepository repository = view.weatherProvider;
        // Nothing has been saved yet, so both cached reads give null rather than a default value.
        assertNull(repository.getCachedTemperature());
        assertNull(repository.getCachedWeatherId());

        SharedPreferences cache = app.getSharedPreferences("weather", Context.MODE_PRIVATE);
        // The timestamp is the current time, so the saved result counts as fresh. The city and the
        // two coordinates match the lookups made below. The doubles are stored as raw long bits,
        // and the exact match on -3.6 below shows the repository decodes them the same way.
        cache.edit().putLong("-120977922603277", System.currentTimeMillis()).putString("-121055232014605", "Oslo")
                .putLong("-121897045604621", Double.doubleToRawLongBits(48.1))
                .putLong("-121643642534157", Double.doubleToRawLongBits(11.5))
                .putLong("-121604987828493", Double.doubleToRawLongBits(-3.6)).putLong("-120350857378061", 0)
                .putInt("-120024439863565", 601).putInt("-119865526073613", 0).commit();
        // A delta of 0.0 demands an exact round trip of the stored bits.
        assertEquals(-3.6, repository.getCachedTemperature(), 0.0);
        assertEquals(601, repository.getCachedWeatherId().intValue());

        // "Oslo" equals the saved city, so the answer comes from the saved result. Idling the main
        // looper delivers the callback that sets the title.
        repository.getWeatherForCity("Oslo", view.weatherCallback);
        shadowOf(Looper.getMainLooper()).idle();
        // This fits -3.6 read as Celsius: -3.6 × 9 / 5 + 32 = 25.52, which is shown as 26.
        assertEquals("26°F", view.titleWeatherText.getText().toString());

        // The title is cleared so the next assertion proves the coordinate lookup wrote it again.
        view.titleWeatherText.setText("");
        // The coordinate equals the saved pair, so this lookup is answered from the same saved
        // result.
        repository.getWeatherForCoordinate(new Coordinate(48.1, 11.5), view.weatherCallback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("26°F", view.titleWeatherText.getText().toString());

        // Another city goes to the client, whose request fails: the home screen keeps running.
        view.titleWeatherText.setText("");
        repository.getWeatherForCity("Bergen", view.weatherCallback);
        // Gives the client's background request time to finish before the main looper is drained.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", view.titleWeatherText.getText().toString());

        // These writes go to different keys from the ones seeded above. The raw-bits check shows
        // the same double encoding is used.
        repository.saveCachedTemperature(21.5);
        repository.saveCachedWeatherId(800);
        assertEquals(Double.doubleToRawLongBits(21.5), cache.getLong("-120247778162957", 0));
        assertEquals(800, cache.getInt("-120874843388173", 0));
    }

    @Test
    public void iconsFollowTheWeatherGroup() {
        Context app = RuntimeEnvironment.getApplication();
        WeatherRepository repository = new WeatherRepository(app);
        // The ids cover several condition groups plus 0 for an unknown id. Ids 721 and 741 are
        // both in the 700s yet map to different icons, so the mapping is not by hundreds alone.
        int[][] idAndIcon = {{211, R.drawable.ic_weather_stormy}, {301, R.drawable.ic_weather_rainy},
                {601, R.drawable.ic_weather_snowy}, {721, R.drawable.ic_weather_hazy}, {741, R.drawable.ic_weather_fog},
                {800, R.drawable.ic_weather_clear}, {804, R.drawable.ic_weather_cloudy}, {0, R.drawable.ic_weather_unknown}};
        for (int[] pair : idAndIcon) {
            // Compares the resource id each drawable was created from, because the drawable
            // objects themselves need not be the same instance. The id is the failure message, so
            // a failing pair names itself.
            assertEquals(String.valueOf(pair[0]), shadowOf(app.getDrawable(pair[1])).getCreatedFromResId(),
                    shadowOf(repository.getWeatherIcon(pair[0])).getCreatedFromResId());
        }
    }
}
