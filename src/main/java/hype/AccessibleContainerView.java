/*
 * Base for floating, touch-consuming panels that live in the launcher activity's floatingContainer
 * and are opened and closed through a two-step state change. Static helpers walk that container
 * from its last child to its first, pick the AccessibleContainerView children whose isChildInState
 * accepts a given int, and either finish their state change or return the topmost one still
 * flagged needsRefresh. Subclasses supply prepareStateChange, applyStateChange and isChildInState,
 * and may supply an announcement pair for sendPageAccessibilityEvent. needsRefresh stays set until
 * finishStateChange has run applyStateChange, so it marks a view whose change is still pending.
 */
package hype;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.launcher3.compat.AccessibilityManagerCompat;

public abstract class AccessibleContainerView extends LinearLayout implements TouchInterceptor {
    /**
     * Set while the view has a pending state change; findChildWithState only returns views with
     * this set, and finishStateChange clears it after applyStateChange.
     */
    public boolean needsRefresh;

    public AccessibleContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AccessibleContainerView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    /**
     * Finishes every floating child accepted by the fixed state value 1919, then tells the
     * activity that floating views were closed.
     */
    public static void refreshChildren(BaseLauncherActivity activity, boolean bl) {
        AccessibleContainerView.propagateToChildren(activity, bl, 1919);
        activity.onFloatingViewsClosed();
    }

    /**
     * Walks from the last child to the first, so the most recently added panel is handled first;
     * unlike findChildWithState, it does not check the container for null.
     */
    public static void propagateToChildren(BaseLauncherActivity activity, boolean bl, int n) {
        ViewGroup viewGroup = ((DeviceProfile) activity).floatingContainer;
        for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
            View view = viewGroup.getChildAt(i);
            if (!(view instanceof AccessibleContainerView)) continue;
            AccessibleContainerView accessibleContainerView = (AccessibleContainerView) view;
            if (accessibleContainerView.isChildInState(n)) {
                accessibleContainerView.finishStateChange(bl);
            }
        }
    }

    /**
     * Returning false lets touches reach this view normally instead of being taken over here.
     */
    @Override
    public boolean interceptTouch(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    /**
     * Returns the topmost matching child with a pending change, for example the last-added panel
     * still open; null if the container is null or nothing matches.
     */
    public static AccessibleContainerView findChildWithState(BaseLauncherActivity activity, int n) {
        ViewGroup viewGroup = ((DeviceProfile) activity).floatingContainer;
        if (viewGroup != null) {
            for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof AccessibleContainerView) {
                    AccessibleContainerView accessibleContainerView = (AccessibleContainerView) view;
                    if (accessibleContainerView.isChildInState(n) && accessibleContainerView.needsRefresh) {
                        return accessibleContainerView;
                    }
                }
            }
        }
        return null;
    }

    public abstract void applyStateChange(boolean bl);

    /**
     * Default null makes sendPageAccessibilityEvent a no-op; subclasses return a pair of the
     * target view and the text to announce.
     */
    public Pair getAccessibilityAnnouncement() {
        return null;
    }

    public abstract boolean isChildInState(int n);

    public final void sendPageAccessibilityEvent() {
        Pair pair = this.getAccessibilityAnnouncement();
        // Nothing is sent unless there is an announcement and accessibility is enabled for this
        // context.
        if (pair != null && AccessibilityManagerCompat.isAccessibilityEnabled(this.getContext())) {
            AccessibilityManagerCompat.sendCustomAccessibilityEvent((View) pair.first, 32, (String) pair.second);
            if (this.needsRefresh) {
                this.sendAccessibilityEvent(8);
            }
            // The activity is taken either from the context itself or from the base context of a
            // ContextWrapper, which is what the cast expects the context to be.
            Context context = this.getContext();
            Object object = BaseLauncherActivity.SHARED_STATE;
            BaseLauncherActivity activity = context instanceof BaseLauncherActivity ? (BaseLauncherActivity) context : (BaseLauncherActivity) ((ContextWrapper) context).getBaseContext();
            ((DeviceProfile) activity).floatingContainer.sendAccessibilityEvent(2048);
        }
    }

    /**
     * Runs both steps of the state change with animation requested and always reports the back
     * press as consumed.
     */
    public boolean handleBackPress() {
        this.prepareStateChange();
        this.finishStateChange(true);
        return true;
    }

    public abstract void prepareStateChange();

    public void onStateUpdated() {
    }

    public final void finishStateChange(boolean bl) {
        Context context = this.getContext();
        // Animation is skipped while power saving is on, unless the flag disables that check
        bl &= !(com.android.launcher3.Utilities.animatesInPowerSaveMode ? false
                : ((PowerManager) context.getSystemService("power")).isPowerSaveMode());
        // needsRefresh is cleared only after applyStateChange, so the subclass still sees the
        // pending flag while applying the change.
        if (this.needsRefresh) {
            LauncherConfig.from(this.getContext()).getEventDispatcher();
        }
        this.applyStateChange(bl);
        this.needsRefresh = false;
    }
}
