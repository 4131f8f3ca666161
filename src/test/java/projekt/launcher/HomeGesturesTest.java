/*
 * Tests that each home gesture runs the action stored for it in the app preferences. Before each
 * test, a fresh launcher is started with the intro marked as shown, and a HomeGestures is aimed at
 * its root view. Each test writes the action keys it needs, performs a gesture, and then checks
 * one visible effect: the drawer's visibility, the smartspace's visibility, the next activity
 * started, or which lock path ran. The same class also covers the search bar click and the app
 * info action of the app sheet.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hype.AppHolder;
import hype.DispatchingRunnable;
import hype.ItemInfo;
import projekt.launcher.utils.services.ProjektAccessibilityService;
import projekt.launcher.views.AppInfoBottomSheet;

/**
 * The home screen's gestures, performed on its root view as the system hands it touches.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGesturesTest {
    private ProjektLauncher launcher;
    private HomeGestures gestures;

    @Before
    public void startHome() {
        // The flag is committed before the activity is built, so startup already reads it as set.
        AppHolder.getInstance().prefs.edit().putBoolean("intro_shown", true).commit();
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        gestures = new HomeGestures(launcher.findViewById(R.id.launcher));
        // The static service instance is cleared so that a service set by an earlier test does not
        // reach this test's screen lock path.
        ProjektAccessibilityService.instance = null;
    }

    private void setAction(String key, String action) {
        // commit writes synchronously, so the gesture that follows already reads the new action.
        AppHolder.getInstance().prefs.edit().putString(key, action).commit();
    }

    private boolean drawerOpen() {
        // The drawer counts as open only when apps_view is VISIBLE; INVISIBLE and GONE both count
        // as closed.
        return launcher.findViewById(R.id.apps_view).getVisibility() == View.VISIBLE;
    }

    private Intent nextStarted() {
        // Each call takes the oldest started intent that has not been read yet, and returns null
        // when none is left.
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void doubleTapRunsItsAction() {
        setAction("pref_double_tap_action", "all_apps");
        gestures.doubleTap();
        assertTrue(drawerOpen());
    }

    @Test
    public void twoFingerDoubleTapRunsItsAction() {
        setAction("pref_two_finger_double_tap_action", "assistant");
        gestures.twoFingerTap();
        // A single two-finger tap starts nothing; only the second tap completes the gesture.
        assertNull(nextStarted());
        gestures.twoFingerTap();
        assertEquals(Intent.ACTION_ASSIST, nextStarted().getAction());
        // The assistant action runs on its own and does not open the drawer as well.
        assertFalse(drawerOpen());
    }

    @Test
    public void customShortcutStartsTheChosenApp() {
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        // The action value is the custom_shortcut prefix and a semicolon followed by the intent's
        // URI form. The launcher must turn that URI back into an intent to start the chosen
        // component.
        setAction("pref_double_tap_action", "custom_shortcut;"
                + new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(maps).toUri(0));
        gestures.doubleTap();
        assertEquals(maps, nextStarted().getComponent());
    }

    @Test
    public void swipeDownRunsItsAction() {
        setAction("pref_swipe_down_action", "app_search");
        gestures.swipeDown();
        assertTrue(drawerOpen());
        // app_search opens the drawer and also moves focus into its search field.
        assertTrue(launcher.findViewById(R.id.search_box_input).isFocused());
    }

    @Test
    public void twoFingerSwipeDownRunsItsActionAlone() {
        setAction("pref_two_finger_swipe_down_action", "hide_content");
        setAction("pref_swipe_down_action", "all_apps");
        gestures.twoFingerSwipeDown();
        // hide_content hides the smartspace with INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, launcher.findViewById(R.id.smartspace).getVisibility());
        // The first finger's move is no one-finger swipe.
        assertFalse(drawerOpen());
    }

    @Test
    public void gesturesInTheOpenDrawerDoNothing() {
        setAction("pref_double_tap_action", "hide_content");
        // The drawer is opened first; hide_content must not run while it is open.
        launcher.showAllApps(true);
        gestures.doubleTap();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.smartspace).getVisibility());
    }

    @Test
    public void unsetTwoFingerActionsDoNothing() {
        // No two-finger action keys are set, so none of the three outcomes checked below may
        // appear.
        gestures.twoFingerTap();
        gestures.twoFingerTap();
        gestures.twoFingerSwipeDown();
        assertNull(nextStarted());
        assertFalse(drawerOpen());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.smartspace).getVisibility());
    }

    @Test
    public void unsetDoubleTapLocksTheScreenThroughTheAccessibilityService() {
        // Without the running service, its system setting opens, where it is turned on.
        gestures.doubleTap();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());

        // Once the static instance points at a running service, the same double tap locks the
        // screen instead of opening settings.
        ProjektAccessibilityService service = Robolectric.setupService(ProjektAccessibilityService.class);
        ProjektAccessibilityService.instance = service;
        gestures.doubleTap();
        assertEquals(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                (int) shadowOf(service).getGlobalActionsPerformed().get(0));
        assertNull(nextStarted());
    }

    @Test
    public void deviceAdminModeLocksThroughTheDevicePolicy() {
        // In device admin mode the lock goes through the device policy, so the keyguard shadow
        // reports locked and no activity starts.
        setAction("pref_lock_screen_mode", "screen_lock_device_admin");
        setAction("pref_double_tap_action", "lock_screen");
        gestures.doubleTap();
        assertTrue(launcher.getSystemService(KeyguardManager.class).isKeyguardLocked());
        assertNull(nextStarted());
    }

    @Test
    public void searchBarClickOpensTheDrawersSearch() {
        launcher.findViewById(R.id.search_container_all_apps).performClick();
        // Idling the main looper lets any work posted by the click run before the drawer is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(drawerOpen());
        assertTrue(launcher.findViewById(R.id.search_box_input).isFocused());
    }

    @Test
    public void appInfoActionOpensTheAppsPageAndClosesTheSheet() {
        ItemInfo app = new ItemInfo();
        app.intent = new Intent().setComponent(new ComponentName("com.example.maps", "com.example.maps.Main"));
        AppInfoBottomSheet sheet = new AppInfoBottomSheet(launcher);
        launcher.floatingContainer.addView(sheet);
        // The runnable is built from the sheet and the item and is run directly. It must start the
        // item's details page and remove the sheet from the floating container.
        new DispatchingRunnable(6, sheet, app).run();
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The data URI holds only the component's package name.
        assertEquals("package:com.example.maps", details.getDataString());
        assertNull(sheet.getParent());
    }
}
