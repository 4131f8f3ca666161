package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.launcher3.vCYA1nVy8bPvoiHo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import projekt.launcher.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /** Waits for work on the background pool to start an activity from the given one. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static Map<String, String> unzip(InputStream stream) throws Exception {
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(stream)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                entries.put(entry.getName(), bytes.toString(StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    @Test
    public void statsExportZipsTheReportAndTheLaunchLogAndSharesItThroughTheProvider() throws Exception {
        AppServices.readCachedSettings().instance.getWritableDatabase().execSQL(
                "INSERT INTO app_launch (name, timestamp, last_app, uid) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                new Object[] {"com.example.clock/.Main", 1000L, null, 0, "com.example.notes/.Main", 2000L,
                        "com.example.clock/.Main", 0});
        HitRateReport report = new HitRateReport();
        report.startTime = Instant.ofEpochMilli(1000);
        report.endTime = Instant.ofEpochMilli(5000);
        report.counters[0] = 2;
        report.counters[1] = 3;
        report.rows.addAll(Arrays.asList(1, 2));
        report.group1 = Arrays.asList((Object) new Double[] {0.5, 1.0, 1.0, 1.0, 1.0});
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        LaunchDebugPage.exportButton(settings, report).performClick();

        Intent chooser = nextStarted(settings);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals("projekt.launcher.provider", uri.getAuthority());
        assertTrue(uri.getLastPathSegment().matches("suggestions-stats_.*\\.zip"));

        Map<String, String> entries = unzip(settings.getContentResolver().openInputStream(uri));
        assertEquals("start_at,end_at,apps_count,entries_count\n1000,5000,2,3\n", entries.get("main.csv"));
        assertEquals("day,total_launch\n0,1\n1,2\n", entries.get("launch_count.csv"));
        assertEquals("day,n1,n2,n3,n4,n5\n0,0.5,1.0,1.0,1.0,1.0\n", entries.get("v1a.csv"));
        assertEquals("day,n1,n2,n3,n4,n5\n", entries.get("v2.csv"));
        String launches = entries.get("full_entries.csv");
        assertTrue(launches, launches.startsWith("id,name,timestamp,last_app\n"));
        assertTrue(launches, launches.contains(",com.example.clock/.Main,1000,null\n"));
        assertTrue(launches, launches.contains(",com.example.notes/.Main,2000,com.example.clock/.Main\n"));
    }

    @Test
    public void aWeatherRequestThatFailsTellsItsCompletionOnlyOnceNoneIsLeftOut() throws Exception {
        WeatherRepository repository = new WeatherRepository(RuntimeEnvironment.getApplication());
        WeatherService service = (WeatherService) repository.retrofit.create(WeatherService.class);
        CompletableFuture<Object> done = new CompletableFuture<>();
        WeatherResultHandler handler = new WeatherResultHandler(repository, "Bergen", null, 18);
        handler.completion = new CompletionCallback(done::complete);
        // A second request of the same handler is still out when the first one fails.
        handler.pending.incrementAndGet();

        // The service's base URL is hidden, so each request fails.
        service.getWeatherForCity("Bergen", WeatherRepository.units).dispatchCallback(handler);
        for (int i = 0; i < 100 && handler.pending.get() == 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, handler.pending.get());
        assertFalse(done.isDone());

        service.getWeatherForCity("Bergen", WeatherRepository.units).dispatchCallback(handler);
        for (int i = 0; i < 100 && !done.isDone(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(UnitValue.INSTANCE, done.get(0, TimeUnit.SECONDS));
    }

    @Test
    public void theDockCheckTurnsTheDockSettingOffWhileTheDockIsMissingAndSeesTheSesameApp() {
        Context app = RuntimeEnvironment.getApplication();
        List<Object> setTo = new ArrayList<>();
        PreferenceModel dockSetting = setTo::add;

        assertEquals(new Pair2(false, false), new BackgroundTask(16, app, dockSetting).P40JNmHTff());
        assertEquals(Arrays.asList((Object) false), setTo);

        PackageInfo sesame = new PackageInfo();
        sesame.packageName = "ninja.sesame.app.edge";
        shadowOf(app.getPackageManager()).installPackage(sesame);
        assertEquals(new Pair2(false, true), new BackgroundTask(16, app, dockSetting).P40JNmHTff());
    }
}
