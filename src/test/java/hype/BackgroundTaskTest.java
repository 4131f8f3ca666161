package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.appprediction.LaunchedAppsLogger;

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

    /** The texts of the settings page's rows, after what the main thread has to do. */
    private static List<TextView> rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View row = screen.getChildAt(i);
            row = row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row;
            if (row instanceof TextView) {
                rows.add((TextView) row);
            }
        }
        return rows;
    }

    private static void click(Activity activity, String text) {
        for (TextView row : rows(activity)) {
            if (row.getText().toString().equals(text)) {
                View parent = (View) row.getParent();
                (parent.hasOnClickListeners() ? parent : row).performClick();
                return;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void theDebugPagesExportZipsTheReportAndTheLaunchLogAndSharesItThroughTheProvider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LaunchedAppsLogger.INSTANCE.logAppLaunch(app, "com.example.clock/.Main", Process.myUserHandle());
        LaunchedAppsLogger.INSTANCE.logAppLaunch(app, "com.example.notes/.Main", Process.myUserHandle());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, "debugging");
        click(settings, "lapp_debug");
        // The report is done once its three groups have their averages too.
        for (int i = 0; i < 200 && rows(settings).get(1).getText().toString().split("avg").length < 5; i++) {
            Thread.sleep(25);
        }

        click(settings, "Export");

        Intent chooser = nextStarted(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals("projekt.launcher.provider", uri.getAuthority());
        assertTrue(uri.getLastPathSegment().matches("suggestions-stats_.*\\.zip"));

        Map<String, String> entries = unzip(settings.getContentResolver().openInputStream(uri));
        assertTrue(entries.get("main.csv"), entries.get("main.csv")
                .matches("start_at,end_at,apps_count,entries_count\n\\d+,\\d+,2,2\n"));
        assertTrue(entries.get("launch_count.csv").startsWith("day,total_launch\n"));
        for (String group : new String[] {"v1a.csv", "v1b.csv", "v2.csv"}) {
            assertTrue(group, entries.get(group).startsWith("day,n1,n2,n3,n4,n5\n"));
        }
        String launches = entries.get("full_entries.csv");
        assertTrue(launches, launches.startsWith("id,name,timestamp,last_app\n"));
        assertTrue(launches, launches.matches("(?s).*\\n\\d+,com.example.clock/.Main,\\d+,[^\n]*\n.*"));
        assertTrue(launches, launches.matches("(?s).*\\n\\d+,com.example.notes/.Main,\\d+,com.example.clock/.Main\n.*"));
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
