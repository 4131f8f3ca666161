package hype;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

/**
 * The app's work scheduler, handing on to WorkManager.
 */
public final class WorkManagerProvider {
    public final WorkManager workManager;

    private WorkManagerProvider(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerProvider getInstance(Context context) {
        // WorkManager starts on first use from App's work configuration.
        return new WorkManagerProvider(WorkManager.getInstance(context));
    }

    /**
     * Enqueues the request as the only work under {@code name}; {@code policy} is the ordinal of
     * {@link ExistingWorkPolicy} (0 replace, 1 keep, 2 append, 3 append or replace).
     */
    public void enqueue(String name, int policy, ScheduledRequest request) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy], request.request);
    }
}
