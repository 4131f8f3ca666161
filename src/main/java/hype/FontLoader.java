package hype;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the smartspace's font, the family that the "smartspace_font_id" setting names (the
 * default font when none), and hands it to the callback.
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static void applyToViews(Context context, TypefaceCallback callback) {
        String family = AppHolder.getApp().preferences.getString("smartspace_font_id", null);
        callback.setTypeface(family == null || family.isEmpty()
                ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL));
    }
}
