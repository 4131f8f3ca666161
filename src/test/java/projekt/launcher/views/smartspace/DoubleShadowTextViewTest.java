/*
 * Tests that DoubleShadowTextView draws its text once per shadow it has, ambient first and key
 * second, with each shadow's alpha scaled by the text colour's alpha. When the key shadow is
 * transparent, the text is drawn only once, with the ambient shadow. RecordingCanvas draws
 * nothing: each text-drawing overload it overrides logs the shadow colour set on the view's paint
 * at that moment, read through Robolectric's ShadowPaint. The list therefore holds one colour per
 * pass, in draw order.
 */
package projekt.launcher.views.smartspace;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPaint;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class DoubleShadowTextViewTest {

    /** Records the shadow colour of the view's paint at each text run drawn. */
    private static final class RecordingCanvas extends Canvas {
        final List<Integer> shadows = new ArrayList<>();
        /**
         * The view's own paint, kept so each record reads its current shadow rather than the paint
         * that the call passes.
         */
        final Paint viewPaint;

        RecordingCanvas(DoubleShadowTextView view) {
            // A 200 by 50 bitmap matches the view's laid-out size; the overrides below never draw
            // into it.
            super(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
            viewPaint = view.getPaint();
        }

        private void record(Paint paint) {
            shadows.add(((ShadowPaint) Shadow.extract(viewPaint)).getShadowColor());
        }

        /**
         * Every drawText and drawTextRun overload is overridden, so whichever one the view's text
         * layout calls is logged.
         */
        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            record(paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            record(paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            record(paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            record(paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            record(paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            record(paint);
        }
    }

    /**
     * Only the key shadow's colour varies between tests. The ambient shadow is #80112233 with a
     * 2dp blur, and the key shadow has a 1dp blur and a 1dp downward offset. Measuring and laying
     * out at exactly 200 by 50 gives the view a text layout for onDraw.
     */
    private static DoubleShadowTextView view(String keyShadowColor, int textColor) {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ambientShadowColor, "#80112233")
                .addAttribute(R.attr.ambientShadowBlur, "2dp")
                .addAttribute(R.attr.keyShadowColor, keyShadowColor)
                .addAttribute(R.attr.keyShadowBlur, "1dp")
                .addAttribute(R.attr.keyShadowOffsetY, "1dp")
                .build();
        DoubleShadowTextView view = new DoubleShadowTextView(context, attrs);
        view.setText("Mon, Jan 5");
        view.setTextColor(textColor);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 50);
        return view;
    }

    @Test
    public void drawsTheTextOnceWithEachShadowFadedByTheTextAlpha() {
        DoubleShadowTextView view = view("#80445566", 0x80ffffff);
        RecordingCanvas canvas = new RecordingCanvas(view);
        // Half-transparent text: each shadow's alpha 0x80 becomes 0x80 * 0x80 / 255, rounded: 0x40.
        view.onDraw(canvas);
        // The ambient colour comes before the key colour in the expected list.
        assertEquals(List.of(0x40112233, 0x40445566), canvas.shadows);
    }

    @Test
    public void drawsOnceWithTheAmbientShadowWhenTheKeyShadowHasNoColour() {
        DoubleShadowTextView view = view("#00000000", 0xffffffff);
        RecordingCanvas canvas = new RecordingCanvas(view);
        view.onDraw(canvas);
        // With opaque text the ambient alpha stays at 0x80, since 0x80 * 0xFF / 255 is 0x80, and
        // no pass is made for the transparent key shadow.
        assertEquals(List.of(0x80112233), canvas.shadows);
    }
}
