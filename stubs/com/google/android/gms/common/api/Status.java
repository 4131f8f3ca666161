/*
 * Stand-in for Play services' Status (the code uses its status code under a scrambled name that
 * the served library lacks): a call's status code.
 */
package com.google.android.gms.common.api;

public final class Status {
    /** The status code. */
    public final int dQ1xdYremJkrMZgy;

    public Status(int statusCode) {
        dQ1xdYremJkrMZgy = statusCode;
    }
}
