package hype;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A text-style transition shows its content's text in the style a fraction of the way from its
 * start style to its stop style, or in the override colour when it is asked to use it.
 */
@RunWith(RobolectricTestRunner.class)
public class TextStyleLerpTest {

    private static long sp(float value) {
        return TextUnits.SP | Float.floatToRawIntBits(value);
    }

    private static TextView show(boolean useOverride) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView screen = new ComposeView(activity, null, 0);
        activity.setContentView(screen);
        ElementStyle start = new ElementStyle(IoUtils.packColor(0xFFFF0000), sp(16f), FontSpec.NORMAL);
        ElementStyle stop = new ElementStyle(IoUtils.packColor(0xFF0000FF), sp(12f), FontSpec.BOLD);
        EventHandler label = (composer, changed) -> {
            TextComponents.render("Label", BaseModifier.INSTANCE, 16L, 0L, null, null, 0L, null, 0L,
                    1, true, Integer.MAX_VALUE, 1, null, (Composer) composer, 0, 0, 0);
            return null;
        };
        StateTransitionLambda transition = new StateTransitionLambda(start, stop, () -> 0.75f,
                () -> new ColorModelConstants(IoUtils.packColor(0xFF00FF00)), useOverride,
                () -> new ColorModelConstants(IoUtils.packColor(0xFF123456)), PreferenceStore.getInstance(), label);
        screen.setContent(transition::invoke);
        return (TextView) screen.getChildAt(0);
    }

    @Test
    public void theTextTakesTheBlendedStyleOrTheOverrideColour() {
        TextView text = show(false);
        assertEquals(13f, text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // Red to blue at 0.75, channel by channel; weight 400 to 700 gives 625, drawn bold.
        assertEquals(0xFF4000BF, text.getCurrentTextColor());
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());

        text = show(true);
        assertEquals(0xFF123456, text.getCurrentTextColor());
        assertEquals(13f, text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
