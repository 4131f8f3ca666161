package hype;

import android.graphics.Typeface;

/**
 * Gives the typeface of a font family, weight and style.
 */
public interface FontResolver {

    /** Implementors override this or {@link #resolveTypeface}; each hands on to the other. */
    default Typeface resolve(Descriptor descriptor, FontSpec fontSpec, int style) {
        return resolveTypeface(descriptor, fontSpec, style);
    }

    default Typeface resolveTypeface(Descriptor descriptor, FontSpec fontSpec, int style) {
        return resolve(descriptor, fontSpec, style);
    }

    /** Implementors override this or {@link #getDefaultTypeface}; each hands on to the other. */
    default Typeface resolve(FontSpec fontSpec, int style) {
        return getDefaultTypeface(fontSpec, style);
    }

    default Typeface getDefaultTypeface(FontSpec fontSpec, int style) {
        return resolve(fontSpec, style);
    }
}
