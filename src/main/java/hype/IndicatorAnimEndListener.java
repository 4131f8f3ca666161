/*
 * Animator listener that clears its slot in the page indicator's animators array when the
 * animation ends. This lets the indicator know that slot no longer has a running animation.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

public final class IndicatorAnimEndListener extends AnimatorListenerAdapter {
   public final int index;
   public final WorkspacePageIndicator indicator;

   public IndicatorAnimEndListener(WorkspacePageIndicator indicator, int index) {
      this.index = index;
      this.indicator = indicator;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.indicator.animators[this.index] = null;
   }
}
