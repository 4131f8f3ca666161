package hype;

import android.animation.Animator;

/**
 * Runs its action once all of the animations that it plays have ended.
 */
public final class CountedHolder {
    public int count;
    public Runnable action;

    public void playAll(Runnable action, Animator... animators) {
        this.action = action;
        count = animators.length;
        for (Animator animator : animators) {
            animator.addListener(new AnimatorDispatcher(8, this));
            animator.start();
        }
    }
}
