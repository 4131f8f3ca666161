/*
 * Stand-in for Play services' AppMeasurementSdk (analytics, not rebuilt): it keeps the event
 * listeners given to it and hears no events.
 */
package com.google.android.gms.measurement.api;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementSdk {
    public final List<Object> listeners = new ArrayList<>();

    /** Registers a listener of the app's measurement events. */
    public void P40JNmHTff(Object listener) {
        listeners.add(listener);
    }

    /** Logs an event of origin; analytics is not rebuilt, so nothing hears it. */
    public void logEvent(String origin, String name, android.os.Bundle params) {
    }
}
