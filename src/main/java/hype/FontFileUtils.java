package hype;

import java.util.Collection;

/**
 * The app's font files.
 */
public final class FontFileUtils {

    private FontFileUtils() {
    }

    /** Adds the fonts to the list of files. */
    public static void copyInto(Collection fonts, Collection files) {
        files.addAll(fonts);
    }
}
