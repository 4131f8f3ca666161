/*
 * Robolectric tests of the smartspace on the launcher's home screen. They cover the single-line
 * layout with clock and saved weather, the clock's click and long click, and how a preference
 * change rebuilds the content only while the view is attached. They also check that the
 * minute-tick receiver follows attachment, that toggling a preference leaves one clock, and that a
 * calendar event brings the two-line layout. Each test writes its preferences before building
 * ProjektLauncher, so the view reads them as it is created.
 */
package projekt.launcher.views.smartspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.view.ViewGroup;

import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import hype.LauncherContext;
import hype.TimeTickReceiver;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The smartspace on the home screen. The weather service's base URL is hidden, so the weather
 * shown is the repository's fresh saved result; its keys are the hidden keys' numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartspaceViewTest {

    @Test
    public void showsClockAndSavedWeatherReactsToPreferencesAndAnswersClicks() {
        Context app = RuntimeEnvironment.getApplication();
        // Smartspace and weather are switched on, with a location that matches the one saved with
        // the weather below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace", true)
                .putBoolean("pref_smartspace_show_weather", true).putString("pref_weather_owm_location", "Oslo").commit();
        // A double is stored as its raw bit pattern in a long, since SharedPreferences has no
        // double type; the time saved is now.
        app.getSharedPreferences("weather", Context.MODE_PRIVATE).edit()
                .putLong("-120977922603277", System.currentTimeMillis()).putString("-121055232014605", "Oslo")
                .putLong("-121604987828493", Double.doubleToRawLongBits(18.2)).putLong("-120350857378061", 0)
                .putInt("-120024439863565", 500).putInt("-119865526073613", 0).commit();

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        Activity activity = controller.get();
        SmartspaceView view = activity.findViewById(R.id.smartspace);
        // Reports the window as visible to the app; idling then runs the work that this call and
        // the setup posted.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();

        // Single line: the clock shows the date, and the weather the saved result with its icon.
        assertFalse(view.twoLines);
        assertFalse(view.clockView.getText().toString().isEmpty());
        // In this locale (US) the unit falls back to Fahrenheit.
        assertEquals("65°F", view.titleWeatherText.getText().toString());
        assertNotNull(view.titleWeatherText.getCompoundDrawablesRelative()[0]);

        // A click on the clock starts an activity with ACTION_VIEW, and a long click opens a popup
        // and reports the press as handled.
        view.clockView.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertTrue(view.clockView.performLongClick());
        assertNotNull(PopupContainerWithArrow.getOpen(LauncherContext.getInstance(activity)));
        // A popup is already open.
        assertFalse(view.clockView.performLongClick());

        // A handled preference rebuilds the content while attached and fills it again, and no
        // longer once detached.
        ViewGroup before = view.contentContainer;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_time", true).commit();
        // The rebuild happens during the commit, before any idle, so the container is already a
        // new object; idling then fills it with the weather again.
        assertNotSame(before, view.contentContainer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("65°F", view.titleWeatherText.getText().toString());
        assertTrue(hearsTimeTicks(app));
        ViewGroup parent = (ViewGroup) view.getParent();
        // Removing the view from its parent stops the time ticks, and putting it back starts them
        // again.
        parent.removeView(view);
        assertFalse(hearsTimeTicks(app));
        ViewGroup detached = view.contentContainer;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_time", false).commit();
        // Once the view is detached, a preference change leaves the same container in place.
        assertEquals(detached, view.contentContainer);
        // Attached again, it hears the minute ticks again.
        parent.addView(view);
        assertTrue(hearsTimeTicks(app));
    }

    /**
     * True if any registered receiver is a TimeTickReceiver, not only one belonging to this view.
     */
    private static boolean hearsTimeTicks(Context app) {
        for (ShadowApplication.Wrapper wrapper : shadowOf((Application) app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof TimeTickReceiver) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSmartspacePreferenceChangedWhileItIsOffKeepsOneClock() {
        Context app = RuntimeEnvironment.getApplication();
        SmartspaceView view = Robolectric.buildActivity(ProjektLauncher.class).setup().get().findViewById(R.id.smartspace);
        // Unlike the other two tests, this one never writes pref_smartspace; show_time is switched
        // on and then off again.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_time", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_time", false).commit();
        int clocks = 0;
        // Counts the view's direct children that carry the content id; exactly one must remain
        // after both changes.
        for (int i = 0; i < view.getChildCount(); i++) {
            clocks += view.getChildAt(i).getId() == R.id.smartspace_content ? 1 : 0;
        }
        assertEquals(1, clocks);
    }

    /** A calendar with one event, in an hour. */
    public static final class OneEventCalendar extends ContentProvider {
        /**
         * Set once, when the class loads, to an hour after that moment; the test compares against
         * this same constant, so expected and shown times agree.
         */
        static final long BEGIN = System.currentTimeMillis() + 3600000;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI, selection or order, returns one row in the caller's
            // projection, filled as title, begin and end. The caller must therefore ask for those
            // three columns in that order; the event lasts 1800000 ms, half an hour.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Dentist", BEGIN, BEGIN + 1800000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void eventsWithCalendarAccessShowTwoLines() {
        Context app = RuntimeEnvironment.getApplication();
        // The calendar permission and a provider under CalendarContract.AUTHORITY are both set up
        // before the launcher is built, so the view's calendar query reaches OneEventCalendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        Robolectric.setupContentProvider(OneEventCalendar.class, CalendarContract.AUTHORITY);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace", true)
                .putBoolean("pref_smartspace_show_events", true).commit();

        SmartspaceView view = Robolectric.buildActivity(ProjektLauncher.class).setup().get().findViewById(R.id.smartspace);
        // With an event the view uses two lines: the event's title above, and below it the time
        // range with a drawable on its left.
        assertTrue(view.twoLines);
        assertEquals("Dentist", view.titleText.getText().toString());
        assertEquals(android.text.format.DateUtils.formatDateRange(app, OneEventCalendar.BEGIN,
                OneEventCalendar.BEGIN + 1800000, android.text.format.DateUtils.FORMAT_SHOW_TIME),
                view.subtitleText.getText().toString());
        assertNotNull(view.subtitleText.getCompoundDrawables()[0]);
    }
}
