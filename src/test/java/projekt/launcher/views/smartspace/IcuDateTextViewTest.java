/*
 * Tests that IcuDateTextView shows the current date or time, formatted from ICU skeletons picked
 * by the smartspace preferences. It reads those preferences again on each minute tick and listens
 * for ticks only while visible.
 */
package projekt.launcher.views.smartspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.icu.text.DateFormat;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IcuDateTextViewTest {

    private static String now(String skeleton) {
        // Formats the current moment with the same skeleton and the default locale, so each
        // expectation matches what the view builds.
        return DateFormat.getInstanceForSkeleton(skeleton, Locale.getDefault()).format(System.currentTimeMillis());
    }

    @Test
    public void showsTheDateAndFollowsTheClockOnlyWhileVisible() {
        Application app = RuntimeEnvironment.getApplication();
        IcuDateTextView view = new IcuDateTextView(app, null);

        // Becoming visible both fills the text and registers the tick receiver; with no time
        // preference set, the date skeleton is used.
        view.onVisibilityAggregated(true);
        assertEquals(now("EEEMMMd"), view.getText().toString());

        // Each tick reads the settings again.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_time", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(now("hm"), view.getText().toString());

        // Becoming hidden unregisters the receiver: the flag clears and the application no longer
        // holds it.
        view.onVisibilityAggregated(false);
        assertFalse(view.receiverRegistered);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver == view.timeTickReceiver));
    }

    @Test
    public void eventsTurnOffTimeAndDateFormats() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_time", true)
                .putBoolean("pref_smartspace_show_date", true).putBoolean("pref_smartspace_show_events", true).commit();
        IcuDateTextView view = new IcuDateTextView(app, null);
        // updateText is called directly, so no receiver is involved; with events shown, the date
        // alone appears even though time is on.
        view.updateText(false);
        assertEquals(now("EEEMMMd"), view.getText().toString());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace_show_events", false).commit();
        view.updateText(false);
        // With events off, time and date share one skeleton.
        assertEquals(now("hmEEEMMMd"), view.getText().toString());
    }
}
