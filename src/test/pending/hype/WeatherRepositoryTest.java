package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The weather service is a local server here; the hidden base URL is pointed at it by the
 * property that StringPool reads. Cache keys are the hidden keys' numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    private static final String BASE_URL = "projekt.hidden.-121102476654861";
    private HttpServer server;
    private final List<String> queries = new ArrayList<>();
    private SmartspaceView view;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (queries) {
                queries.add(exchange.getRequestURI().toString());
            }
            byte[] body = "{\"weather\":[{\"id\":601}],\"main\":{\"temp\":-3.6}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(BASE_URL, "http://localhost:" + server.getAddress().getPort() + "/data/");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_smartspace", true).commit();
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).create();
        Activity activity = controller.get();
        view = activity.findViewById(R.id.smartspace);
        controller.start().resume().visible();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(BASE_URL);
    }

    private static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("weather", Context.MODE_PRIVATE);
    }

    private String awaitWeather(String expected) throws InterruptedException {
        for (int i = 0; i < 250 && !expected.equals(view.titleWeatherText.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.titleWeatherText.getText().toString();
    }

    @Test
    public void freshMatchingCityComesFromTheCacheAnyOtherFromTheService() throws Exception {
        cache().edit().putLong("-120977922603277", System.currentTimeMillis()).putString("-121055232014605", "Oslo")
                .putLong("-121604987828493", Double.doubleToRawLongBits(21.4)).putLong("-120350857378061", 0)
                .putInt("-120024439863565", 800).putInt("-119865526073613", 0).commit();

        view.weatherProvider.getWeatherForCity("Oslo", view.weatherCallback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("21°C", view.titleWeatherText.getText().toString());
        assertTrue(queries.isEmpty());

        view.weatherProvider.getWeatherForCity("Bergen", view.weatherCallback);
        assertEquals("-4°C", awaitWeather("-4°C"));
        assertEquals(List.of("/data/weather?q=Bergen&units=-119156856469773"), queries);
        assertEquals("Bergen", cache().getString("-121055232014605", null));
    }

    @Test
    public void staleCacheAndCoordinatesGoToTheService() throws Exception {
        cache().edit().putLong("-120977922603277", System.currentTimeMillis() - 600001)
                .putLong("-121604987828493", 0).putLong("-120350857378061", 0)
                .putInt("-120024439863565", 800).putInt("-119865526073613", 0).commit();
        view.weatherProvider.getWeatherForCoordinate(new Coordinate(0, 0), view.weatherCallback);
        assertEquals("-4°C", awaitWeather("-4°C"));
        assertEquals(List.of("/data/weather?lat=0.0&lon=0.0&units=-119156856469773"), queries);
        assertTrue(cache().getLong("-120977922603277", 0) > System.currentTimeMillis() - 60000);
    }

    @Test
    public void baseUrlMustEndInSlash() {
        System.setProperty(BASE_URL, "http://localhost/data");
        try {
            new WeatherRepository(RuntimeEnvironment.getApplication());
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("baseUrl must end in /"));
        }
    }

    @Test
    public void cachedValuesAreNullUntilSavedAndIconsFollowTheWeatherGroup() {
        WeatherRepository repository = view.weatherProvider;
        assertEquals(null, repository.getCachedTemperature());
        assertEquals(null, repository.getCachedWeatherId());
        Context context = RuntimeEnvironment.getApplication();
        int[][] idAndIcon = {{211, R.drawable.ic_weather_stormy}, {301, R.drawable.ic_weather_rainy},
                {601, R.drawable.ic_weather_snowy}, {721, R.drawable.ic_weather_hazy}, {741, R.drawable.ic_weather_fog},
                {800, R.drawable.ic_weather_clear}, {804, R.drawable.ic_weather_cloudy}, {0, R.drawable.ic_weather_unknown}};
        for (int[] pair : idAndIcon) {
            assertEquals(String.valueOf(pair[0]), shadowOf(context.getDrawable(pair[1])).getCreatedFromResId(),
                    shadowOf(repository.getWeatherIcon(pair[0])).getCreatedFromResId());
        }
    }
}
