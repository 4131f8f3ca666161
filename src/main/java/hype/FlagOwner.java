package hype;

import android.animation.Animator;

/**
 * Plays an animation; its flag is set once the animation has ended.
 */
public final class FlagOwner {
    public boolean flag;

    public void play(Animator animator) {
        animator.addListener(new AnimatorDispatcher(9, this));
        animator.start();
    }
}
