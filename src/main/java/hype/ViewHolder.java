package hype;

import android.animation.Animator;
import android.view.View;

/**
 * A view whose animation ends with the view back in place, at its own size.
 */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }

    public void play(Animator animator) {
        animator.addListener(new AnimatorDispatcher(6, this));
        animator.start();
    }
}
