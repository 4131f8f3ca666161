package hype;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The job that runs a scheduler's effects, handing on to a coroutine job.
 */
public final class EffectJob {
    public final Job job;

    public EffectJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    /** Runs {@code action} with the job's cause once it has ended. */
    public void invokeOnCompletion(CompletionAction action) {
        job.invokeOnCompletion(cause -> {
            action.invoke(cause);
            return Unit.INSTANCE;
        });
    }
}
