package hype;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * Builds a one-time work request for a worker class.
 */
public final class AnimationHolder {
    public final OneTimeWorkRequest.Builder builder;

    public AnimationHolder(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public void setDelay(long delay, TimeUnit unit) {
        builder.setInitialDelay(delay, unit);
    }

    public ScheduledRequest build() {
        return new ScheduledRequest(builder.build());
    }
}
