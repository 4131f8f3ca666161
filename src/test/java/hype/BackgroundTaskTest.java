/*
 * Robolectric tests that drive the settings page and the home screen through work that finishes
 * off the main thread. The helpers turn that work into something a test can wait on: nextStarted
 * polls for an activity started from the settings page, rows reads the text rows on the page now
 * shown, and click taps one of them by its text. The tests cover the debug export that zips its
 * data and shares it through a content provider, the smartspace weather refresh finishing after
 * its request fails, and the integrations page opened by an outside intent.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.appprediction.LaunchedAppsLogger;
import projekt.launcher.views.smartspace.SmartspaceView;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /** Waits for work on the background pool to start an activity from the given one. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about five seconds, before giving up with null.
        for (int i = 0; i < 100; i++) {
            // The paused main looper runs nothing posted to it until idled, so the start request
            // queued by the background work only lands after this call.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Reads each entry in order into a map from its name to its UTF-8 text; an entry whose name
     * repeats keeps only the last text.
     */
    private static Map<String, String> unzip(InputStream stream) throws Exception {
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(stream)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // ZipInputStream signals end of stream at the end of the current entry, so this
                // copies only that entry's bytes.
                zip.transferTo(bytes);
                entries.put(entry.getName(), bytes.toString(StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    /** The texts of the settings page's rows, after what the main thread has to do. */
    private static List<TextView> rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the content view is taken as the screen, with one child for each row.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View row = screen.getChildAt(i);
            // A row that is a group stands for its first child; rows that end up not being a
            // TextView are left out of the list.
            row = row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row;
            if (row instanceof TextView) {
                rows.add((TextView) row);
            }
        }
        return rows;
    }

    /**
     * Clicks the first row whose text equals the given text exactly, and fails with that text as
     * the message when none does.
     */
    private static void click(Activity activity, String text) {
        for (TextView row : rows(activity)) {
            if (row.getText().toString().equals(text)) {
                // The click listener may sit on the row around the text rather than on the text,
                // so the parent is clicked whenever it has a listener.
                View parent = (View) row.getParent();
                (parent.hasOnClickListeners() ? parent : row).performClick();
                return;
            }
        }
        throw new AssertionError(text);
    }

    /**
     * Exports the launch statistics and checks the shared zip's entries against the two launches
     * logged here.
     */
    @Test
    public void theDebugPagesExportZipsTheReportAndTheLaunchLogAndSharesItThroughTheProvider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The clock is logged before the notes, so the notes' entry records the clock as its last
        // app, which the final assertion checks.
        LaunchedAppsLogger.INSTANCE.logAppLaunch(app, "com.example.clock/.Main", Process.myUserHandle());
        LaunchedAppsLogger.INSTANCE.logAppLaunch(app, "com.example.notes/.Main", Process.myUserHandle());
        // setup() runs the activity through create, start and resume, so its rows exist before the
        // first click.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, "debugging");
        // Opens the debugging page and then the launch debug page, whose report is built off the
        // main thread.
        click(settings, "lapp_debug");
        // The report is done once its three groups have their averages too.
        for (int i = 0; i < 200 && rows(settings).get(1).getText().toString().split("avg").length < 5; i++) {
            // Waits up to 200 × 25 ms, five seconds in all; rows() idles the main looper on every
            // check. Splitting at "avg" gives five pieces once "avg" appears four times with text
            // after the last, since String.split drops a trailing empty piece.
            Thread.sleep(25);
        }

        click(settings, "Export");

        // The chooser is started from background work, so it has to be polled for.
        Intent chooser = nextStarted(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The typed getParcelableExtra overloads need API 33.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Without the read grant the app picked in the chooser could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals("projekt.launcher.provider", uri.getAuthority());
        assertTrue(uri.getLastPathSegment().matches("suggestions-stats_.*\\.zip"));

        // Reading the zip back through the app's own content resolver also checks that the
        // provider serves the file it named.
        Map<String, String> entries = unzip(settings.getContentResolver().openInputStream(uri));
        assertTrue(entries.get("main.csv"), entries.get("main.csv")
                .matches("start_at,end_at,apps_count,entries_count\n\\d+,\\d+,2,2\n"));
        assertTrue(entries.get("launch_count.csv").startsWith("day,total_launch\n"));
        for (String group : new String[] {"v1a.csv", "v1b.csv", "v2.csv"}) {
            assertTrue(group, entries.get(group).startsWith("day,n1,n2,n3,n4,n5\n"));
        }
        // The single-line header is followed by one row for each launch; (?s) lets .* span lines,
        // so each launch row can sit anywhere in the text.
        String launches = entries.get("full_entries.csv");
        assertTrue(launches, launches.startsWith("id,name,timestamp,last_app\n"));
        // The clock was the first launch, so its last_app column may hold anything up to the end
        // of the line.
        assertTrue(launches, launches.matches("(?s).*\\n\\d+,com.example.clock/.Main,\\d+,[^\n]*\n.*"));
        assertTrue(launches, launches.matches("(?s).*\\n\\d+,com.example.notes/.Main,\\d+,com.example.clock/.Main\n.*"));
    }

    /**
     * Starts the home with the weather on and waits for the weather refresh started by the
     * smartspace view.
     */
    @Test
    public void theSmartspacesWeatherRefreshCompletesOnceItsFailedRequestIsNoLongerOut() throws Exception {
        // Turns on the smartspace and its weather and sets a location, so the view has a refresh
        // to run.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_smartspace", true).putBoolean("pref_smartspace_show_weather", true)
                .putString("pref_weather_owm_location", "Bergen").commit();
        SmartspaceView view = Robolectric.buildActivity(ProjektLauncher.class).setup().get().findViewById(R.id.smartspace);
        String placeholder = view.titleWeatherText.getText().toString();

        // The service's base URL is hidden, so the request fails and the weather keeps its placeholder.
        FutureResult refresh = view.weatherRefresh.task;
        // Sleeps first and then idles, so work that the background request posts back to the main
        // thread is run before each check; the wait gives up after 100 × 50 ms.
        for (int i = 0; i < 100 && !refresh.isComplete(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The refresh still ends with the unit result after its failed request, and this is what
        // the wait above relies on.
        assertSame(UnitValue.INSTANCE, refresh.getResult());
        assertEquals(placeholder, view.titleWeatherText.getText().toString());
    }

    /**
     * Opens the settings from Sesame's configuration intent with the dock setting on and a Sesame
     * package installed.
     */
    @Test
    public void theIntegrationsPageTurnsTheDockSettingOffWhileTheDockIsMissingAndListsSesame() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The setting starts on, so reading false afterwards shows that opening the page turned it
        // off.
        preferences.edit().putBoolean(SettingsScreenLambda.DOCK_INTEGRATION, true).commit();
        // Only Sesame's package is installed here, so the page has exactly one app to list.
        PackageInfo sesame = new PackageInfo();
        sesame.packageName = "ninja.sesame.app.edge";
        shadowOf(app.getPackageManager()).installPackage(sesame);
        // Started with this action, the settings open straight on the integrations page, whose
        // title is the first row.
        Intent configure = new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION");

        List<TextView> rows = rows(Robolectric.buildActivity(SettingsActivity.class, configure).setup().get());
        assertEquals("integrations", rows.get(0).getText().toString());
        assertEquals("ninja.sesame.app.edge", rows.get(1).getText().toString());
        // The default of true means false here can only come from a stored false.
        assertFalse(preferences.getBoolean(SettingsScreenLambda.DOCK_INTEGRATION, true));
    }
}
