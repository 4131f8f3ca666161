/*
 * Checks in Robolectric that composing one row of the action chooser screen again puts a new view
 * in that row's old child slot, and that the new view still works. The test finds the row by
 * scanning the composer's slot table for the RestartScope whose block is an ActionItemContent and
 * whose first node reads "App drawer". It invalidates only that scope and idles the main looper
 * before checking the result.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.activities.ActionChooserActivity;

/**
 * A row's restart lambda is what the composer calls when that row alone is composed again.
 */
@RunWith(RobolectricTestRunner.class)
public class RestartScopeTest {

    @Test
    public void aChooserRowComposedAgainTakesItsOldPlaceAndStillChooses() {
        // Started with ACTION_CREATE_SHORTCUT, the chooser reports the picked row through its
        // result intent, which the last checks read.
        ActionChooserActivity chooser = Robolectric.buildActivity(ActionChooserActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        ComposeView screen = (ComposeView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        RestartScope row = null;
        // The loop keeps the last match; if no slot matches, row stays null and the next use of it
        // throws.
        for (Object slot : screen.composer.table.slots) {
            if (slot instanceof RestartScope && ((RestartScope) slot).block instanceof ActionItemContent
                    && "App drawer".contentEquals(((TextView) ((RestartScope) slot).nodes.get(0)).getText())) {
                row = (RestartScope) slot;
            }
        }
        View old = (View) row.nodes.get(0);
        // The index and child count are taken before invalidating, so the test can show the new
        // view took the same index and no child was added or lost.
        int place = screen.indexOfChild(old);
        int count = screen.getChildCount();

        screen.composer.invalidate(row);
        // Idling the main looper runs whatever the invalidation posted, so the recomposed row
        // exists before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        View fresh = screen.getChildAt(place);
        assertNotSame(old, fresh);
        assertEquals(count, screen.getChildCount());
        assertEquals("App drawer", ((TextView) fresh).getText().toString());
        // The scope's node list now points at the fresh view rather than the old one.
        assertEquals(fresh, row.nodes.get(0));
        // Clicking the rebuilt row still makes the choice: the result carries the row's label as
        // the shortcut name, and the chooser finishes.
        fresh.performClick();
        assertEquals("App drawer", shadowOf(chooser).getResultIntent().getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertTrue(chooser.isFinishing());
    }
}
