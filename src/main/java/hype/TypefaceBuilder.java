package hype;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Makes typefaces from fetched font files, and loads the live clock icon's look.
 */
public class TypefaceBuilder {
    /** The look of the clock in the chosen icon pack: the first clock that the pack declares. */
    public static ClockIcon loadClockIcon(Context context, IconsHandler provider, boolean withScale) {
        ClockParams params = provider.dynamicClocks.isEmpty() ? null
                : provider.dynamicClocks.values().iterator().next();
        return new ClockIcon(params, withScale);
    }

    /** The typeface of the font that fonts[0] names, in style; null when it can't be read. */
    public Typeface createFromFontInfo(Context context, FetchedFont[] fonts, int style) {
        try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            if (file == null) {
                return null;
            }
            return Typeface.create(new Typeface.Builder(file.getFileDescriptor()).build(), style);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
