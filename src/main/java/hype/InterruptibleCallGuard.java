package hype;

import java.util.concurrent.Future;

/**
 * Ties a blocking call to its job: a job that is cancelled when the call starts interrupts the
 * calling thread, and ending the call clears the thread's interrupt.
 */
public final class InterruptibleCallGuard {

    public void beginCall(Object job) {
        if (job instanceof Future && ((Future) job).isCancelled()) {
            Thread.currentThread().interrupt();
        }
    }

    public void endCall() {
        Thread.interrupted();
    }
}
