/*
 * Builds ObjectAnimators for float, int and alpha property changes and appends them to the
 * holder's animators list instead of starting them. Every animator gets the duration fixed at
 * construction plus the caller's interpolator. Each method first compares the current value with
 * the target and adds nothing when they already match. The alpha path also ignores a null view and
 * attaches an AlphaAnimatorListener to that view.
 */
package hype;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorSetter extends AnimationSetter {
   public final long duration;
   public final AnimationHolder holder;

   public AnimatorSetter(long duration, AnimationHolder animationHolder) {
      super(15);
      this.duration = duration;
      this.holder = animationHolder;
   }

   @Override
   public final void animateFloat(Object obj, Property property, float value, Interpolator interpolator) {
      // This is an exact float match, so a target that differs only in the last bit still queues
      // an animator.
      if ((Float)property.get(obj) == value) return;

      // With a single value, the animator runs from whatever the property holds when it starts to
      // this target.
      ObjectAnimator animator = ObjectAnimator.ofFloat(obj, property, new float[]{value});
      animator.setDuration(duration).setInterpolator(interpolator);

      // The animator is only queued here; nothing in this class calls start on it.
      ArrayList list = (ArrayList) this.holder.animators;
      list.add(animator);
   }

   @Override
   public final void animateInt(Object obj, Property property, int value, Interpolator interpolator) {
      // The cast unboxes to a primitive, so == compares numbers, not Integer identity.
      if ((Integer)property.get(obj) == value) return;

      ObjectAnimator animator = ObjectAnimator.ofInt(obj, property, new int[]{value});
      animator.setDuration(duration).setInterpolator(interpolator);

      ArrayList list = (ArrayList) this.holder.animators;
      list.add(animator);
   }

   @Override
   public final void animateAlpha(View view, float value, Interpolator interpolator) {
      if (view == null || view.getAlpha() == value) return;

      ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{value});
      // The listener is tied to this specific view, so each alpha animator carries its own.
      animator.addListener(new AlphaAnimatorListener(view));
      animator.setDuration(duration).setInterpolator(interpolator);

      ArrayList list = (ArrayList) this.holder.animators;
      list.add(animator);
   }
}
