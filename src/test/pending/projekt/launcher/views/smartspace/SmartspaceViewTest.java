package projekt.launcher.views.smartspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.launcher3.popup.PopupContainerWithArrow;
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

import hype.LauncherContext;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The smartspace on the home screen; the weather service is a local server, which the hidden base
 * URL is pointed at by the property that StringPool reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartspaceViewTest {
    private static final String BASE_URL = "projekt.hidden.-121102476654861";
    private HttpServer server;
    private final List<String> queries = new ArrayList<>();
    private Activity activity;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (queries) {
                queries.add(exchange.getRequestURI().toString());
            }
            byte[] body = "{\"weather\":[{\"id\":500}],\"main\":{\"temp\":18.2}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(BASE_URL, "http://localhost:" + server.getAddress().getPort() + "/");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_smartspace", true).putBoolean("pref_smartspace_show_weather", true).commit();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(BASE_URL);
    }

    /** The home screen with the smartspace shown, its window visible. */
    private SmartspaceView show() {
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).create();
        activity = controller.get();
        SmartspaceView view = activity.findViewById(R.id.smartspace);
        controller.start().resume().visible();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static String awaitWeather(SmartspaceView view, String expected) throws InterruptedException {
        for (int i = 0; i < 250 && !expected.equals(view.titleWeatherText.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.titleWeatherText.getText().toString();
    }

    @Test
    public void showsTheDateAndTheCitysWeatherAndAnswersClicks() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_weather_owm_location", "Oslo").commit();
        SmartspaceView view = show();
        assertEquals("--°C", view.titleWeatherText.getText().toString());

        view.run();
        assertFalse(view.clockView.getText().toString().isEmpty());
        assertEquals("18°C", awaitWeather(view, "18°C"));
        assertEquals(List.of("/weather?q=Oslo&units=-119156856469773"), queries);
        assertNotNull(view.titleWeatherText.getCompoundDrawablesRelative()[0]);

        view.clockView.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        assertTrue(view.clockView.performLongClick());
        assertNotNull(PopupContainerWithArrow.LsWYGoxRrEApV9k(LauncherContext.getInstance(activity)));
        // A popup is already open.
        assertFalse(view.clockView.performLongClick());
    }

    @Test
    public void preferenceChangesRebuildTheContentOnlyWhileAttached() {
        SmartspaceView view = show();
        ViewGroup before = view.contentContainer;
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_smartspace_show_time", true).commit();
        assertNotSame(before, view.contentContainer);

        ((ViewGroup) view.getParent()).removeView(view);
        ViewGroup detached = view.contentContainer;
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_smartspace_show_time", false).commit();
        assertEquals(detached, view.contentContainer);
    }

    @Test
    public void automaticLocationAsksForTheWeatherAtTheLastFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_weather_location_auto", true).commit();
        SmartspaceView view = show();

        view.run();
        assertEquals("18°C", awaitWeather(view, "18°C"));
        assertEquals(List.of("/weather?lat=48.1&lon=11.5&units=-119156856469773"), queries);
    }
}
