/*
 * Builds a typeface from a base with an explicit weight and italic flag.
 */
package hype;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static Typeface createTypeface(
            Typeface base,
            int weight,
            boolean italic
    ) {
        return Typeface.create(base, weight, italic);
    }
}
