package hype;

import android.util.TypedValue;

/**
 * A value per thread that resource reads fill in.
 */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> TEMP_VALUES = ThreadLocal.withInitial(TypedValue::new);

    private ResourceCache() {
    }
}
