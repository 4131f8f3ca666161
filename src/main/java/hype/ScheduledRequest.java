/*
 * Holds a built WorkManager one-time request so it travels as one value.
 */
package hype;

import androidx.work.OneTimeWorkRequest;

/**
 * A built one-time work request.
 */
public final class ScheduledRequest {
    public final OneTimeWorkRequest request;

    public ScheduledRequest(OneTimeWorkRequest request) {
        this.request = request;
    }
}
