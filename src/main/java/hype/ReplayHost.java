package hype;

import android.animation.ValueAnimator;

/**
 * Plays a repeating animation; once it repeats, it is replaying.
 */
public final class ReplayHost {
    public boolean replaying;
    public boolean replayReady;

    public void setReplaying(boolean replaying) {
        this.replaying = replaying;
    }

    public void play(ValueAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new AnimatorDispatcher(3, this));
        animator.start();
    }
}
