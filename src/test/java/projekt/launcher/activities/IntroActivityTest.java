/*
 * Drives the launcher's first-run intro under Robolectric and checks what it starts: the settings
 * page with a first-run extra, the system accessibility settings, and the intro itself again once
 * the accessibility service counts as running. The intro's controls are found by position among
 * the children of the content view's root. The start button is the last child and the
 * accessibility step the one before it, so reordering the layout breaks these tests. The service
 * is faked through its static instance field, and each test that sets it clears it in a finally
 * block so later tests see no service.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.services.ProjektAccessibilityService;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void opensEdgeToEdgeIgnoresBackAndStartsTheFirstRunSettings() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Edge to edge means the window does not fit its content to the system bars, so the decor
        // reports false.
        assertFalse(activity.getWindow().decorFitsSystemWindows());
        // Back is swallowed here: the intro must stay alive rather than finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The last child of the intro's screen is the start button, which finishes the intro after
        // starting settings.
        Button start = (Button) screen.getChildAt(screen.getChildCount() - 1);
        start.performClick();
        // getNextStartedActivity pops the recorded intent, so each start can be checked once and
        // only once.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("first_run", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstHomeStartOpensTheIntroAndTheSecondDoesNot() {
        // Both launchers run in the same test application, so whatever the first home start leaves
        // behind keeps the second one from opening the intro again.
        ProjektLauncher first = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        assertEquals(IntroActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        ProjektLauncher second = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    private static Button accessibilityStep(IntroActivity activity) {
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) screen.getChildAt(screen.getChildCount() - 2);
    }

    @Test
    public void accessibilityStepOpensTheSystemSettingAndBringsTheIntroBackOnceTheServiceRuns() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        accessibilityStep(activity).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // While the service is off the intro waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Nothing is started while the service instance is still null, even after two seconds of
        // looper time.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Setting the static instance is how the service counts as running here; half a second of
        // main-looper time is then enough for the waiting intro to notice it.
        ProjektAccessibilityService.instance = new ProjektAccessibilityService();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(IntroActivity.class.getName(), back.getComponent().getClassName());
            // REORDER_TO_FRONT brings the existing intro forward instead of stacking a new copy on
            // top.
            assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        } finally {
            ProjektAccessibilityService.instance = null;
        }
    }

    @Test
    public void theWaitForTheServiceEndsWithTheIntro() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity activity = controller.get();
        accessibilityStep(activity).performClick();
        // Drains the accessibility settings intent so the later null check sees only what happens
        // after the intro is destroyed.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The intro is destroyed while it still waits; its wait must end with it, or the service
        // appearing below would start the intro again.
        controller.pause().stop().destroy();

        ProjektAccessibilityService.instance = new ProjektAccessibilityService();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            ProjektAccessibilityService.instance = null;
        }
    }
}
