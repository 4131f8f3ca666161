/*
 * Tests how ActionHandlerActivity treats START_ACTION intents according to their "action" extra.
 * State ids go to the home with their extras inside a StateBinder, and "open_app" launches the
 * named package's launcher activity. An unknown id, a wrong intent action or a missing id start
 * nothing. In every case the activity finishes. Each case runs create() only and reads the next
 * started intent from the shadow; KustomAutoFinishActivity is also checked to finish on creation.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import hype.StateBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerActivityTest {

    /**
     * Only create() runs.
     */
    private static ActionHandlerActivity start(Intent intent) {
        return Robolectric.buildActivity(ActionHandlerActivity.class, intent).create().get();
    }

    private static Intent action(String id) {
        Intent intent = new Intent("projekt.launcher.action.START_ACTION");
        // With a null id the "action" extra is left out, which is the missing-id case.
        return id == null ? intent : intent.putExtra("action", id);
    }

    @Test
    public void autoFinishActivityFinishesAtOnce() {
        ActionHandlerActivity host = start(action(null));
        // The static start launches KustomAutoFinishActivity from the host, and the started intent
        // names that class.
        KustomAutoFinishActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(KustomAutoFinishActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(KustomAutoFinishActivity.class, started).create().get().isFinishing());
    }

    @Test
    public void stateActionsGoHomeWithTheirExtrasInABinder() {
        // "page"=2 rides along on each of the six ids to show that extras other than the id reach
        // the binder as well.
        for (String id : new String[]{"hide_content", "show_iconpack", "show_overview", "default_page", "app_search", "all_apps"}) {
            ActionHandlerActivity activity = start(action(id).putExtra("page", 2));
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertEquals("projekt.launcher", home.getPackage());
            // The flags must be exactly FLAG_ACTIVITY_NEW_TASK, with no other bit set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
            // The extras travel inside a StateBinder under "launcher.state_handler", not as
            // top-level extras of the home intent.
            StateBinder binder = (StateBinder) home.getExtras().getBinder("launcher.state_handler");
            assertEquals(id, binder.extras.getString("action"));
            assertEquals(2, binder.extras.getInt("page"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void otherActionsAreDispatched() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        // A fake clock app with a MAIN/LAUNCHER filter gives "open_app" a launcher activity to
        // resolve for that package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(clock);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(clock, filter);

        ActionHandlerActivity activity = start(action("open_app").putExtra("package", "com.example.clock"));
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(clock, launched.getComponent());
        assertTrue(activity.isFinishing());

        // An unknown id starts nothing but still finishes.
        ActionHandlerActivity unknown = start(action("no_such_action"));
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void wrongActionOrMissingIdOnlyFinishes() {
        // Three cases: a valid id under a different intent action, the right action without an id,
        // and an empty intent.
        for (Intent intent : new Intent[]{new Intent("other").putExtra("action", "all_apps"), action(null), new Intent()}) {
            ActionHandlerActivity activity = start(intent);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }
}
