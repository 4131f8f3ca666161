/*
 * Checks that the text field composed by ComposeBlockLambda keeps one EditText through
 * recomposition and that its cursor follows the state holder's mode. The mode lives in a
 * one-element array that the anonymous TextFieldStateHolder reads, so the test can change it after
 * composing. The ChannelScope records the view made for the field.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A text field's node is made once and kept when the field is composed again, so what was typed
 * stays; its cursor shows while the selection state shows one and its input is active.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFieldNodeTest {

    @Test
    public void theFieldKeepsItsViewAndFollowsTheSelectionState() {
        HitTestMode[] mode = {HitTestMode.Cursor};
        TextFieldStateHolder state = new TextFieldStateHolder() {
            @Override
            public HitTestMode getMode() {
                return mode[0];
            }

            @Override
            public Handler getHandler() {
                // The handler always answers true. Together with the Cursor mode, this lets the
                // cursor show.
                return () -> true;
            }
        };
        ChannelScope core = new ChannelScope();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView screen = new ComposeView(activity, null, 6);
        activity.setContentView(screen);
        screen.setContent(new ComposeBlockLambda(core, state, true, null, null, null, null, null, null, null, 0));
        EditText field = (EditText) screen.getChildAt(0);
        // The field is the ComposeView's first child and the same object the ChannelScope holds.
        assertSame(field, core.view);
        assertTrue(field.isCursorVisible());

        // Text is typed and the mode is set to None before the whole composition is invalidated.
        // Idling the looper then runs the recomposition.
        field.setText("typed");
        mode[0] = HitTestMode.None;
        screen.composer.invalidate();
        shadowOf(Looper.getMainLooper()).idle();

        // The same object at index 0 and the kept text show the node was reused, not rebuilt. Only
        // the cursor changed.
        assertSame(field, screen.getChildAt(0));
        assertEquals("typed", field.getText().toString());
        assertFalse(field.isCursorVisible());
    }
}
