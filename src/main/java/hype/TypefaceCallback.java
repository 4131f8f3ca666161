package hype;

import android.graphics.Typeface;

/**
 * Receives a loaded typeface. Implementors override one of the two methods; each hands on to the
 * other.
 */
public interface TypefaceCallback {

    default void setTypeface(Typeface typeface) {
        applyTypeface(typeface);
    }

    default void applyTypeface(Typeface typeface) {
        setTypeface(typeface);
    }
}
