/*
 * Draws a wrapped icon over two shadows, at a size given in dp and converted to pixels. Each draw
 * first renders the icon into an offscreen bitmap and extracts that bitmap's alpha mask. The mask
 * is painted twice with blurred shadow layers: the ambient shadow at the icon's position, and the
 * key shadow moved by its offset. The plain icon bitmap is then drawn on top. Alpha and color
 * filter calls are passed on to the icon.
 */
package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at a size in dp with the two shadows of the text beside it: ambient around it,
 * key offset below.
 */
public final class CalendarIconDrawable extends Drawable {
    private final Drawable icon;
    private final ShadowInfo shadow;
    private final int sizePx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CalendarIconDrawable(Drawable icon, Context context, int sizeDp, ShadowInfo shadow) {
        this.icon = icon;
        this.shadow = shadow;
        // For example, 48 dp at density 2.625 gives 126 px, which is reported as both intrinsic
        // width and height.
        this.sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Returning here avoids createBitmap, which throws when the width or height is zero.
        if (bounds.isEmpty()) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bounds.width(), bounds.height());
        icon.draw(new Canvas(bitmap));
        Bitmap alpha = bitmap.extractAlpha();
        paint.setColor(shadow.ambientShadowColor);
        // The 0.1 floor keeps the shadow when its blur is zero, because a zero radius removes the
        // shadow layer.
        paint.setShadowLayer(Math.max(shadow.ambientShadowBlur, 0.1f), 0, 0, shadow.ambientShadowColor);
        canvas.drawBitmap(alpha, bounds.left, bounds.top, paint);
        paint.setColor(shadow.keyShadowColor);
        paint.setShadowLayer(Math.max(shadow.keyShadowBlur, 0.1f), 0, 0, shadow.keyShadowColor);
        canvas.drawBitmap(alpha, bounds.left + shadow.keyShadowOffsetX, bounds.top + shadow.keyShadowOffsetY, paint);
        paint.clearShadowLayer();
        canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
