package hype;

import android.os.Bundle;

import java.util.HashSet;

/**
 * Hears the measurement events of the app; the delegate's set keeps the names of those heard.
 */
public final class MeasurementEventListener {
    public final TaggedDelegate delegate;

    public MeasurementEventListener(TaggedDelegate delegate) {
        this.delegate = delegate;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        ((HashSet) delegate.primary).add(name);
    }
}
