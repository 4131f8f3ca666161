/*
 * Checks the helpers that act when animations end: CountedHolder runs its action once after all of
 * its animators end, PendingTaskHolder runs its pending action on cancel but drops it on end, and
 * the dock search bar clears only its own fade.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.Animator;
import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import projekt.launcher.views.qsb.HotseatQsbWidget;

@RunWith(RobolectricTestRunner.class)
public class AnimatorDispatcherTest {

    @Test
    public void theActionOfAllAnimationsRunsOnceAfterTheLastEnds() {
        AtomicInteger runs = new AtomicInteger();
        ValueAnimator first = ValueAnimator.ofFloat(0, 1);
        ValueAnimator second = ValueAnimator.ofFloat(0, 1);
        // Ending only the first animator must not run the action. It runs after the second ends,
        // and restarting and ending the first again must not run it a second time.
        new CountedHolder().playAll(runs::incrementAndGet, first, second);
        first.end();
        assertEquals(0, runs.get());
        second.end();
        first.start();
        first.end();
        assertEquals(1, runs.get());
    }

    @Test
    public void aPendingActionRunsOnCancelAndIsDroppedOnEnd() {
        AtomicInteger runs = new AtomicInteger();
        PendingTaskHolder holder = new PendingTaskHolder();
        ValueAnimator cancelled = ValueAnimator.ofFloat(0, 1);
        holder.play(cancelled, runs::incrementAndGet);
        // A cancel runs the pending action once. The animator that is ended next leaves its action
        // unrun and pendingAction null.
        cancelled.cancel();
        assertEquals(1, runs.get());
        ValueAnimator ended = ValueAnimator.ofFloat(0, 1);
        holder.play(ended, runs::incrementAndGet);
        ended.end();
        assertEquals(1, runs.get());
        assertNull(holder.pendingAction);
    }

    @Test
    public void anOlderFadeEndingLeavesTheDockSearchBarsNewerFade() {
        HotseatQsbWidget widget = new HotseatQsbWidget(RuntimeEnvironment.getApplication(), null);
        widget.setShown(false);
        Animator older = widget.currentAnimator;
        Animator newer = ValueAnimator.ofFloat(0, 1);
        // Setting a newer animator before the older one ends acts like a second fade started in
        // the meantime, so the older fade's end must leave it in place.
        widget.currentAnimator = newer;
        older.end();
        assertSame(newer, widget.currentAnimator);
        widget.setShown(true);
        widget.currentAnimator.end();
        assertNull(widget.currentAnimator);
    }
}
