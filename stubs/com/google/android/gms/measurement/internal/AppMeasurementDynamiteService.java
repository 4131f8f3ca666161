/*
 * Stand-in for Play services' AppMeasurementDynamiteService (analytics, not rebuilt): the service
 * and its store, null until it is set up.
 */
package com.google.android.gms.measurement.internal;

import hype.Store;

public final class AppMeasurementDynamiteService {
    public Store dQ1xdYremJkrMZgy;
}
