/*
 * Draws a rounded bar, centred horizontally near the top of the view, sized from dimension
 * resources and faded by the public alpha field. It also records whether the view is visible to
 * the user.
 */
package hype;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import projekt.launcher.R;

/**
 * The scrim's content: a drag handle at the top centre, drawn at {@link #alpha}; the scrim
 * paints it itself.
 */
public final class ContentView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float alpha = 1f;
    public boolean isVisibleToUser;

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.scrim_handle));
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        isVisibleToUser = isVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getResources().getDimension(R.dimen.scrim_handle_width);
        float height = getResources().getDimension(R.dimen.scrim_handle_height);
        float top = getResources().getDimension(R.dimen.scrim_handle_margin);
        // Maps alpha from 0..1 to a paint alpha of 0..255; for example, 0.5 gives
        // Math.round(127.5) = 128.
        paint.setAlpha(Math.round(alpha * 255));
        // Centres the bar: a 1080-wide view with a 100-wide bar gives left = 490.
        float left = (getWidth() - width) / 2f;
        // Corner radii of half the height fully round the bar's ends.
        canvas.drawRoundRect(left, top, left + width, top + height, height / 2f, height / 2f, paint);
    }
}
