package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import hype.PreferencesProvider;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity start(Intent intent) {
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static ViewGroup screen(SettingsActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<String> texts(SettingsActivity activity) {
        ViewGroup screen = screen(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            texts.add(((TextView) screen.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void click(SettingsActivity activity, String text) {
        screen(activity).getChildAt(texts(activity).indexOf(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAtHomeAfterCreatingTheMissingPreferences() {
        assertFalse(PreferencesProvider.exists(RuntimeEnvironment.getApplication()));
        SettingsActivity activity = start(new Intent());
        assertTrue(PreferencesProvider.exists(RuntimeEnvironment.getApplication()));
        List<String> home = texts(activity);
        assertEquals("home", home.get(0));
        assertTrue(home.contains("widgets_smartspace"));
        assertFalse(home.contains("Done"));
    }

    @Test
    public void flagsPickTheFirstScreen() {
        Intent integration = new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION");
        assertEquals("integrations", texts(start(integration)).get(0));
        Intent smartspace = new Intent().putExtra("extra:launch_smartspace_settings", true);
        assertEquals("widgets_smartspace", texts(start(smartspace)).get(0));

        SettingsActivity firstRun = start(new Intent().putExtra("first_run", true));
        click(firstRun, "Done");
        assertTrue(shadowOf(firstRun).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(firstRun.isFinishing());
    }

    @Test
    public void routesOpenAndBackReturnsUntilSettingsClose() {
        SettingsActivity activity = start(new Intent());
        click(activity, "colors");
        assertEquals(List.of("colors", "Back"), texts(activity));
        click(activity, "Back");
        assertEquals("home", texts(activity).get(0));
        click(activity, "Back");
        assertTrue(activity.isFinishing());
    }
}
