package hype;

import android.animation.Animator;

/**
 * A running state animation: its animator and the job that stops it.
 */
public final class HashleArray {
    public Animator animator;
    private final CancelSignal job = new CancelSignal();

    public CancelSignal getJob() {
        return job;
    }
}
