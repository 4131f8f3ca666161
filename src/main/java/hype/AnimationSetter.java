package hype;

import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Sets views' and objects' properties, each kind in its own way (at once, or by animators).
 */
public abstract class AnimationSetter {
    /** The key of a coroutine context's dispatcher (the element that intercepts its work). */
    public static final ContextKey KEY = new ContextKey() {
    };

    public int kind;

    public AnimationSetter() {
    }

    public AnimationSetter(int kind) {
        this.kind = kind;
    }

    /** Sets the float property at once. */
    public void animateFloat(Object target, Property property, float value, Interpolator interpolator) {
        property.set(target, value);
    }

    /** Sets the int property at once. */
    public void animateInt(Object target, Property property, int value, Interpolator interpolator) {
        property.set(target, value);
    }

    /** Sets the view's alpha at once; a null view is left alone. */
    public void animateAlpha(View view, float alpha, Interpolator interpolator) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }
}
