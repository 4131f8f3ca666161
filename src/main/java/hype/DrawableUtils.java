/*
 * Loads a drawable resource by its id through the context, which applies the context's theme.
 */
package hype;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
