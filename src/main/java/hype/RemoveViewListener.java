/*
 * When a page-removal animation ends, removes the page at index from both the workspace's page
 * list and its screen order, and detaches the CellLayout view. It then persists the new order,
 * steps the current page back by one, relayouts, and finally runs onComplete.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

public final class RemoveViewListener extends AnimatorListenerAdapter {
    public final int index;
    public final CellLayout layout;
    public final PendingAction onComplete;
    public final Workspace workspace;

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.workspace.pages.remove(this.index);
        this.workspace.screenOrder.remove(this.index);
        this.workspace.removeView(this.layout);
        // The order is saved only after both removals, so the stored order matches the in-memory
        // one.
        ScreenOrderStore.save(this.workspace.launcher, this.workspace.screenOrder);
        this.workspace.setCurrentPage(this.workspace.getCurrentPage() - 1);
        this.workspace.relayoutPages();
        this.onComplete.run();
    }

    public RemoveViewListener(Workspace workspace, int index, CellLayout layout, PendingAction onComplete) {
        this.index = index;
        this.layout = layout;
        this.onComplete = onComplete;
        this.workspace = workspace;
    }
}
