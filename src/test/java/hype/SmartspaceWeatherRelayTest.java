/*
 * Drives the smartspace's weather text through a TaggedDelegate2 of kind 14, which forwards a
 * location to SuspendLambda case 22. The launcher is built with the smartspace turned on, and the
 * weather preferences are seeded with a fresh saved result. Each step idles the main looper before
 * reading the view's title text. A task that holds null leaves the text empty. A task that holds a
 * location shows a temperature.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * SuspendLambda's case 22, which the smartspace's location request hands its current location to
 * (through TaggedDelegate2's kind 14): the weather of the location that the task holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartspaceWeatherRelayTest {

    @Test
    public void aCurrentLocationShowsItsWeatherAndNoLocationAsksNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the flag at once, before the activity that reads it is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_smartspace", true).commit();
        SmartspaceView view = Robolectric.buildActivity(ProjektLauncher.class).setup().get().findViewById(R.id.smartspace);
        // A fresh saved result for the coordinate (the cache's keys are the hidden keys' numbers).
        app.getSharedPreferences("weather", Context.MODE_PRIVATE).edit()
                .putLong("-120977922603277", System.currentTimeMillis()).putString("-121055232014605", "Oslo")
                .putLong("-121897045604621", Double.doubleToRawLongBits(48.1))
                .putLong("-121643642534157", Double.doubleToRawLongBits(11.5))
                .putLong("-121604987828493", Double.doubleToRawLongBits(-3.6)).putLong("-120350857378061", 0)
                .putInt("-120024439863565", 601).putInt("-119865526073613", 0).commit();

        // The text is cleared first, so an empty text afterwards means nothing was written.
        view.titleWeatherText.setText("");
        TaskImpl none = new TaskImpl();
        none.setResult(null);
        // The forwarded location is not null, yet nothing is shown. What decides is the task's
        // result, which is null here.
        new TaggedDelegate2(14, new SuspendLambda(22, none, view)).forwardValue(new Location("gps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", view.titleWeatherText.getText().toString());

        Location here = new Location("gps");
        here.setLatitude(48.1);
        here.setLongitude(11.5);
        TaskImpl task = new TaskImpl();
        task.setResult(here);
        // This location matches the seeded 48.1 and 11.5 values, so the fresh saved result is
        // shown with a Fahrenheit unit.
        new TaggedDelegate2(14, new SuspendLambda(22, task, view)).forwardValue(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("26°F", view.titleWeatherText.getText().toString());
    }
}
