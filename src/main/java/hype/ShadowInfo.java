package hype;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * The two text shadows of a view, read from its ShadowInfo attributes: a soft ambient shadow
 * around the text and a sharper key shadow offset from it.
 */
public final class ShadowInfo {
    public final float ambientShadowBlur;
    public final int ambientShadowColor;
    public final float keyShadowBlur;
    public final float keyShadowOffsetX;
    public final float keyShadowOffsetY;
    public final int keyShadowColor;

    public ShadowInfo(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowInfo);
        ambientShadowBlur = a.getDimension(R.styleable.ShadowInfo_ambientShadowBlur, 0);
        ambientShadowColor = a.getColor(R.styleable.ShadowInfo_ambientShadowColor, 0);
        keyShadowBlur = a.getDimension(R.styleable.ShadowInfo_keyShadowBlur, 0);
        keyShadowOffsetX = a.getDimension(R.styleable.ShadowInfo_keyShadowOffsetX, 0);
        keyShadowOffsetY = a.getDimension(R.styleable.ShadowInfo_keyShadowOffsetY, 0);
        keyShadowColor = a.getColor(R.styleable.ShadowInfo_keyShadowColor, 0);
        a.recycle();
    }

    /**
     * A second pass draws nothing to see when the text is fully transparent or the key shadow has
     * no colour; the ambient shadow set on the view then suffices.
     */
    public boolean skipDoubleShadow(TextView view) {
        return Color.alpha(view.getCurrentTextColor()) == 0 || Color.alpha(keyShadowColor) == 0;
    }
}
