package hype;

import com.google.gson.reflect.TypeToken;

/**
 * Makes the adapter for a type, or answers null when it doesn't handle the type.
 */
public interface ValueAdapterFactory {
    ValueAdapter create(CallAdapterFactory context, TypeToken typeToken);
}
