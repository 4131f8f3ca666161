package hype;

import android.animation.Animator;
import android.content.res.ColorStateList;

import java.util.ArrayList;

/**
 * A tint that moves through its entries while an animation runs: each entry gives its start tint
 * as the animation starts, and its end tint is taken as it ends.
 */
public final class TintListHolder {
    public final ArrayList<TintEntry> entries = new ArrayList<>();
    public ColorStateList tintList;

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
    }

    public void play(Animator animator) {
        animator.addListener(new AnimatorDispatcher(1, this));
        animator.start();
    }
}
