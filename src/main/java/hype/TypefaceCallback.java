package hype;

import android.graphics.Typeface;

/**
 * Receives a loaded typeface. Implementors override one of the three methods; each hands on to the
 * next.
 */
public interface TypefaceCallback {

    default void setTypeface(Typeface typeface) {
        applyTypeface(typeface);
    }

    default void applyTypeface(Typeface typeface) {
        onTypefaceResolved(typeface);
    }

    default void onTypefaceResolved(Typeface typeface) {
        setTypeface(typeface);
    }
}
