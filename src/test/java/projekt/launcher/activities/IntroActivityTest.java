package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void opensEdgeToEdgeIgnoresBackAndStartsTheFirstRunSettings() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertFalse(activity.getWindow().decorFitsSystemWindows());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Button start = (Button) screen.getChildAt(screen.getChildCount() - 1);
        start.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("first_run", false));
        assertTrue(activity.isFinishing());
    }
}
