/*
 * Checks ActionChooserActivity. For ACTION_CREATE_SHORTCUT it lists actions as text rows, and
 * choosing "App drawer" returns a shortcut that ActionHandlerActivity turns into a start of the
 * home. Any other action finishes with no content and no result. A tap on the container outside
 * the rows cancels.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionChooserActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so its rows are laid out before
     * the test reads them.
     */
    private static ActionChooserActivity start(String action) {
        return Robolectric.buildActivity(ActionChooserActivity.class, new Intent(action)).setup().get();
    }

    @Test
    public void chosenActionBecomesAShortcutThatActionHandlerServes() {
        ActionChooserActivity chooser = start(Intent.ACTION_CREATE_SHORTCUT);
        ViewGroup screen = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // Searched by text: each child is cast to TextView, and if no row matches, drawer stays
        // null and the click throws.
        View drawer = null;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if ("App drawer".contentEquals(((TextView) screen.getChildAt(i)).getText())) {
                drawer = screen.getChildAt(i);
            }
        }
        drawer.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("App drawer", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.class);
        // The icon is named as package:type/entry.
        assertEquals("projekt.launcher:mipmap/ic_app_default", icon.resourceName);
        assertTrue(chooser.isFinishing());

        Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT, Intent.class);
        // The returned shortcut intent is fed straight to the handler; create() alone is enough
        // for the handler to start the home.
        ActionHandlerActivity handler = Robolectric.buildActivity(ActionHandlerActivity.class, shortcut).create().get();
        Intent home = shadowOf(handler).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void otherActionsFinishAtOnceWithoutContent() {
        ActionChooserActivity chooser = start(Intent.ACTION_MAIN);
        assertTrue(chooser.isFinishing());
        // No rows were added, and the result intent stays unset.
        assertEquals(0, ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildCount());
        assertNull(shadowOf(chooser).getResultIntent());
    }

    @Test
    public void aTapOutsideTheRowsClosesTheChooserWithoutAShortcut() {
        ActionChooserActivity chooser = start(Intent.ACTION_CREATE_SHORTCUT);
        ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        assertNull(shadowOf(chooser).getResultIntent());
    }
}
