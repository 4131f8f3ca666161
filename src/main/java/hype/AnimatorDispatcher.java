/*
 * Routes Animator lifecycle callbacks to one of several target objects, chosen by an integer kind
 * fixed at construction. Each callback switches on kind, casts target to the type that kind
 * expects, and updates that object's fields or calls its methods. Any kind without a case in a
 * given callback falls back to the adapter's default there. The caller must pair kind and target
 * correctly, because a mismatched pair throws ClassCastException on the first callback that has a
 * case for that kind.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.android.launcher3.widget.WidgetsFullSheet;
import com.google.android.material.focus.FocusRingDrawable;

import java.util.ArrayList;

import projekt.launcher.views.qsb.HotseatQsbWidget;

/** Animator listener that routes each callback to its target object according to {@code kind}. */
public final class AnimatorDispatcher extends AnimatorListenerAdapter {

    /**
     * Selects the branch in each callback.
     */
    public final int kind;
    public final Object target;

    /**
     * Always uses kind 11, which maps start to onDismiss, cancel to onConfirm and end to onRetry;
     * the view argument is not kept.
     */
    public AnimatorDispatcher(ActionCallbacks callbacks, View view) {
        this.kind = 11;
        this.target = callbacks;
    }

    public AnimatorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                // Cancel below performs the same reset, so these fields are cleared whether the
                // animation ends or is cancelled.
                layout.hRljKSomKD5SdjTeNbndd = null;
                layout.QCLCJSXgWaEcuMQLu6ebT9S9Kk = false;
                break;
            }
            case 1: {
                TintListHolder holder = (TintListHolder) target;
                // Iterating a copy keeps the loop valid even if a call inside it modifies entries.
                for (TintEntry entry : new ArrayList<>(holder.entries)) {
                    ColorStateList tint = entry.current.tintList;
                    // Entries whose current state has no tint list are skipped, and the holder is
                    // set to each non-null tint in turn, so the last one wins.
                    if (tint != null) holder.setTintList(tint);
                }
                break;
            }
            case 2: {
                // End clears busy and drops any pending action without running it, whereas cancel
                // runs it.
                PendingTaskHolder pending = (PendingTaskHolder) target;
                pending.busy = false;
                pending.pendingAction = null;
                break;
            }
            case 4: {
                FlagHolder flag = (FlagHolder) target;
                if (!flag.enabled) {
                    // The field is read but its value is not used.
                    Object unused = flag.source.holder;
                }
                break;
            }
            case 6: {
                // After the adapter default, resets translation on all three axes and scale to
                // identity, leaving rotation and alpha unchanged.
                super.onAnimationEnd(animation);
                View view = ((ViewHolder) target).view;
                view.setTranslationX(0);
                view.setTranslationY(0);
                view.setTranslationZ(0);
                view.setScaleX(1);
                view.setScaleY(1);
                break;
            }
            case 8: {
                CountedHolder count = (CountedHolder) target;
                // Each end decrements the count, and the action runs only when it reaches exactly
                // zero: a count of 2 needs two ends. Nulling the action afterwards stops later
                // ends from running it again.
                if (--count.count == 0 && count.action != null) {
                    count.action.run();
                    count.action = null;
                }
                break;
            }
            case 9: {
                ((FlagOwner) target).flag = true;
                break;
            }
            case 10: {
                ((TaskQueueHolder) target).tasks.clear();
                break;
            }
            case 11: {
                ((ActionCallbacks) target).onRetry();
                break;
            }
            case 12: {
                WidgetsFullSheet sheet = (WidgetsFullSheet) target;
                // Re-enables layout on the recycler view and ends preview deferral for it once the
                // animation finishes.
                sheet.recyclerView.suppressLayout(false);
                sheet.previewDeferral.setDeferred(sheet.recyclerView, false);
                // Removes this listener from openAnimator, so a later run of that animator does
                // not repeat this cleanup.
                sheet.openAnimator.removeListener(this);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1: {
                // Start applies each entry to the holder, and end later sets tint lists from the
                // entries' current states.
                TintListHolder list = (TintListHolder) target;
                for (TintEntry entry : new ArrayList<>(list.entries)) {
                    entry.apply(list);
                }
                break;
            }
            case 2: {
                ((PendingTaskHolder) target).busy = false;
                break;
            }
            case 11: {
                ((ActionCallbacks) target).onDismiss();
                break;
            }
            default: {
                super.onAnimationStart(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 3: {
                ReplayHost host = (ReplayHost) target;
                // On every repeat, switches the host into replaying mode and marks the replay as
                // ready.
                host.setReplaying(true);
                host.replayReady = true;
                break;
            }
            default: {
                super.onAnimationRepeat(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        switch (kind) {
            case 7: {
                HotseatQsbWidget widget = (HotseatQsbWidget) target;
                // Clears the reference only while the ending animator is still the current one, so
                // a newer animator stored in its place is kept.
                if (animation == widget.currentAnimator) {
                    widget.currentAnimator = null;
                }
                break;
            }
            default: {
                super.onAnimationEnd(animation, isReverse);
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.hRljKSomKD5SdjTeNbndd = null;
                layout.QCLCJSXgWaEcuMQLu6ebT9S9Kk = false;
                break;
            }
            case 2: {
                PendingTaskHolder pending = (PendingTaskHolder) target;
                // Cancel marks busy and runs the pending action once, then clears it.
                pending.busy = true;
                if (pending.pendingAction != null) {
                    pending.pendingAction.run();
                    pending.pendingAction = null;
                }
                break;
            }
            case 5: {
                super.onAnimationCancel(animation);
                FocusRingDrawable drawable = (FocusRingDrawable) target;
                // Sets F36QsjAaQZ2VOv3221F to 1.0, and invalidateSelf makes the drawable redraw
                // with that value.
                drawable.F36QsjAaQZ2VOv3221F = 1.0f;
                drawable.invalidateSelf();
                break;
            }
            case 11: {
                ((ActionCallbacks) target).onConfirm();
                break;
            }
            default: {
                super.onAnimationCancel(animation);
                break;
            }
        }
    }
}
