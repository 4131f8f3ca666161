package hype;

import android.graphics.Typeface;

/**
 * Gives the typeface of a font family, weight and style.
 */
public interface FontResolver {

    Typeface resolve(Descriptor descriptor, FontSpec fontSpec, int style);

    Typeface resolve(FontSpec fontSpec, int style);
}
