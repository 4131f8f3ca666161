/*
 * Tests the activity that turns a search intent into an action: a query extra starts a web search,
 * and a VIEW intent whose data is an app-search uri launches the app and user encoded in it. For
 * the current user the app's launch intent is started directly; for another profile the launch
 * goes through LauncherApps, recorded here by a shadow. An unparseable uri, a missing app and a
 * non-numeric prediction rank all end in a not-found toast, and safe mode lets only system apps
 * start. The activity is only created, so everything checked happens during onCreate, and it
 * finishes in each case checked.
 */
package projekt.launcher.activities.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.net.Uri;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowToast;

import hype.ComponentUserKey;
import projekt.launcher.R;
import projekt.launcher.providers.google.search.AppSearchProvider;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchActivityTest {
    private static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Main");

    private final Application app = RuntimeEnvironment.getApplication();

    private static AppLaunchActivity start(Intent intent) {
        // Only create() runs; launching, toasting and finishing all happen there.
        return Robolectric.buildActivity(AppLaunchActivity.class, intent).create().get();
    }

    private Intent appResult(ComponentName component, UserHandle user) {
        // The data is the uri the search provider hands out for this component and user.
        return new Intent(Intent.ACTION_VIEW, AppSearchProvider.toUri(app, new ComponentUserKey(component, user)));
    }

    private void installClock() {
        // Registers CLOCK with a MAIN/LAUNCHER filter so the package manager can resolve a launch
        // intent for its package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(CLOCK);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(CLOCK, filter);
    }

    @Test
    public void queryStartsTheWebSearchAndAnEmptyOneNothing() {
        AppLaunchActivity activity = start(new Intent().putExtra(SearchManager.QUERY, "weather"));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("weather", search.getStringExtra(SearchManager.QUERY));
        assertTrue(activity.isFinishing());

        // An empty query starts nothing yet the activity still finishes.
        AppLaunchActivity empty = start(new Intent().putExtra(SearchManager.QUERY, ""));
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void appResultOfTheCurrentUserStartsItsLaunchIntent() {
        installClock();
        AppLaunchActivity activity = start(appResult(CLOCK, Process.myUserHandle()));
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(CLOCK, launched.getComponent());
        assertEquals(Intent.ACTION_MAIN, launched.getAction());
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = AppLaunchActivityTest.RecordingLauncherApps.class)
    public void appResultOfAnotherProfileStartsThroughLauncherApps() {
        // A second user added as a profile of the current one, so launching for it goes through
        // LauncherApps.
        UserHandle work = UserHandle.of(10);
        shadowOf(app.getSystemService(UserManager.class)).addUserProfile(work);
        Intent intent = appResult(CLOCK, work);
        // The source bounds must reach the profile launch unchanged.
        intent.setSourceBounds(new Rect(1, 2, 3, 4));
        AppLaunchActivity activity = start(intent);
        assertEquals(CLOCK, RecordingLauncherApps.component);
        assertEquals(work, RecordingLauncherApps.user);
        assertEquals(new Rect(1, 2, 3, 4), RecordingLauncherApps.bounds);
        // Nothing is started through the activity itself, and no error toast is shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void badUriMissingAppOrBadRankShowNotFound() {
        // With activity checking on, starting an intent nobody resolves throws instead of being
        // recorded, which the missing-app case depends on.
        shadowOf(app).checkActivities(true);
        String notFound = app.getString(R.string.activity_not_found);
        // The first uri holds no decodable app; the second names CLOCK before it is installed.
        for (Intent intent : new Intent[]{
                new Intent(Intent.ACTION_VIEW, Uri.parse("content://projekt.launcher.appssearch/nothing")),
                appResult(CLOCK, Process.myUserHandle())}) {
            ShadowToast.reset();
            AppLaunchActivity activity = start(intent);
            assertEquals(notFound, ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }

        // A non-numeric rank fails only after the app has started.
        installClock();
        ShadowToast.reset();
        // A predictionRank of "first" is not a number, yet CLOCK is still started before the toast
        // appears.
        Uri ranked = appResult(CLOCK, Process.myUserHandle()).getData().buildUpon()
                .appendQueryParameter("predictionRank", "first").build();
        AppLaunchActivity activity = start(new Intent(Intent.ACTION_VIEW, ranked));
        assertEquals(CLOCK, shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals(notFound, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void safeModeStartsSystemAppsOnly() {
        installClock();
        // In safe mode a non-system app is refused with its own toast.
        shadowOf(app.getPackageManager()).setSafeMode(true);
        AppLaunchActivity activity = start(appResult(CLOCK, Process.myUserHandle()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.safemode_shortcut_error), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Adding FLAG_SYSTEM to the installed package's flags lets the same launch through in safe
        // mode.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(CLOCK.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        activity = start(appResult(CLOCK, Process.myUserHandle()));
        assertEquals(CLOCK, shadowOf(activity).getNextStartedActivity().getComponent());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void appResultUriRoundTrips() {
        UserHandle work = UserHandle.of(10);
        shadowOf(app.getSystemService(UserManager.class)).addUserProfile(work);
        for (UserHandle user : new UserHandle[]{Process.myUserHandle(), work}) {
            ComponentUserKey key = new ComponentUserKey(CLOCK, user);
            Uri uri = AppSearchProvider.toUri(app, key);
            // The uri is turned into a string and parsed again, so the check also covers its text
            // form, for both the current and the work user.
            assertEquals(key, AppSearchProvider.fromUri(app, Uri.parse(uri.toString())));
        }
        try {
            // A uri holding just the encoded component, not one built by toUri, is rejected.
            AppSearchProvider.fromUri(app, Uri.parse("content://projekt.launcher.appssearch/" + Uri.encode(CLOCK.flattenToString())));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** Records the profile launches that Android's LauncherApps is asked for. */
    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        /**
         * Static fields keep the arguments of the last call so the test can read them after
         * start().
         */
        static ComponentName component;
        static UserHandle user;
        static Rect bounds;

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect bounds, Bundle opts) {
            // Replaces the real launch, so the only effect is storing the arguments.
            RecordingLauncherApps.component = component;
            RecordingLauncherApps.user = user;
            RecordingLauncherApps.bounds = bounds;
        }
    }
}
