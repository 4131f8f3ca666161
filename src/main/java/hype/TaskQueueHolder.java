package hype;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Tasks that wait for an animation: once it ends, they are dropped.
 */
public final class TaskQueueHolder {
    public final ArrayList<Runnable> tasks = new ArrayList<>();

    public void play(Animator animator) {
        animator.addListener(new AnimatorDispatcher(10, this));
        animator.start();
    }
}
