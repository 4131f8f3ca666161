package hype;

import android.animation.Animator;

/**
 * Runs an animation with an action that is due only if the animation is cancelled.
 */
public final class PendingTaskHolder {
    /** Whether the animation was cancelled. */
    public boolean busy;
    public Runnable pendingAction;

    public void play(Animator animator, Runnable onCancel) {
        pendingAction = onCancel;
        animator.addListener(new AnimatorDispatcher(2, this));
        animator.start();
    }
}
