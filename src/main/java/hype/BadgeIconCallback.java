package hype;

import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Sets a badge renderer's count text in the typeface it is handed, sized to the badge, then has
 * the icon that asked drawn again.
 */
public final class BadgeIconCallback implements TypefaceCallback {
    public final int badgeSize;
    public final BadgeRenderer renderer;
    public final BubbleTextStyler styler;

    public BadgeIconCallback(int badgeSize, BadgeRenderer renderer, BubbleTextStyler styler) {
        this.badgeSize = badgeSize;
        this.renderer = renderer;
        this.styler = styler;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        renderer.textPaint.setTypeface(typeface);
        // Two digits ("9+") fit across the badge.
        renderer.textPaint.setTextSize(badgeSize * 0.6f);
        Rect bounds = new Rect();
        renderer.textPaint.getTextBounds("9", 0, 1, bounds);
        renderer.textOffset = bounds.height();
        if (styler != null) {
            styler.textView.invalidate();
        }
    }
}
