package hype;

import android.graphics.Canvas;

/**
 * Draws a layout's content in its bounds.
 */
public interface DrawBlock {

    void draw(Canvas canvas, int width, int height);
}
