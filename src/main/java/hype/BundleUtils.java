/*
 * Builds an Android Bundle from key-value pairs, picking a typed put from each value's runtime
 * class and rejecting any value no branch accepts.
 */
package hype;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleUtils {

    private BundleUtils() {
    }

    /** A bundle of the pairs; a value that a bundle can't hold throws IllegalArgumentException. */
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            Object value = pair.value;
            // A null value goes through putString, so it is stored as a null string whatever type
            // was meant.
            if (value == null || value instanceof String) {
                bundle.putString(pair.key, (String) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(pair.key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.key + '"');
            }
        }
        return bundle;
    }
}
