/*
 * Draws text with two shadow layers, an ambient one centered under the glyphs and an offset key
 * one, both read from a ShadowInfo built from the view's attributes. onDraw draws the text twice,
 * once per layer, and fades each shadow with the alpha of the text color.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import hype.BaseTextView;
import hype.ArrayUtils2;
import hype.ColorHelper;
import hype.ShadowInfo;

// A generic text view supporting two shadow layers.
public class DoubleShadowTextView extends BaseTextView {
    public final ShadowInfo shadowStyle;

    public DoubleShadowTextView(Context context) {
        this(context, null);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Bit 2 of defaultsMask drops the given attributes.
    public DoubleShadowTextView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        // When bit 2 is set, the view is built as if no attributes were given; the last argument
        // is ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed on, so the superclass always gets 0.
        super(context, attrs, 0);
        shadowStyle = new ShadowInfo(context, attrs);
        setShadowLayer(
                shadowStyle.ambientShadowBlur,
                0,
                0,
                shadowStyle.ambientShadowColor
        );
    }

    public final ShadowInfo getShadowStyle() {
        return shadowStyle;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ShadowInfo style = shadowStyle;
        // If this returns true, the text is drawn once with the shadow layer the paint already
        // holds.
        if (style.skipDoubleShadow(this)) {
            super.onDraw(canvas);
            return;
        }

        final int currentTextColor = getCurrentTextColor();
        // Each shadow's own alpha is scaled by this value: a shadow alpha of 128 stays 128 for
        // opaque text (255) and becomes round(128 × 128 / 255) = 64 for text alpha 128.
        final int alpha = Color.alpha(currentTextColor);

        // Draw text shadow 1
        getPaint().setShadowLayer(
                style.ambientShadowBlur,
                0,
                0,
                ColorHelper.withAlpha(
                        style.ambientShadowColor,
                        ArrayUtils2.roundToInt(Color.alpha(style.ambientShadowColor) * alpha / 255f)
                )
        );
        super.onDraw(canvas);

        // Draw text shadow 2
        getPaint().setShadowLayer(
                style.keyShadowBlur,
                style.keyShadowOffsetX,
                style.keyShadowOffsetY,
                ColorHelper.withAlpha(
                        style.keyShadowColor,
                        ArrayUtils2.roundToInt(Color.alpha(style.keyShadowColor) * alpha / 255f)
                )
        );
        // The second pass draws the text again over the first, and the key shadow stays set on the
        // paint afterwards.
        super.onDraw(canvas);
    }
}
