package hype;

import android.content.Context;

import androidx.work.Configuration;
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
        // There is no manifest merge to bring in WorkManager's own start-up provider, so the
        // default configuration is set here on first use.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
        }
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
