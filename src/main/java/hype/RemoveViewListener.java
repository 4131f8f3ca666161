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
        // Runs only after the animation ends; both lists drop the same index before the layout
        // view is removed, and the order is saved afterwards.
        this.workspace.WPxvS9EHMgDrv6NrTlgQSLov.remove(this.index);
        this.workspace.i6uclhqDTNlOAtUkYb.remove(this.index);
        this.workspace.removeView(this.layout);
        ScreenOrderStore.save(this.workspace.uzOmYZiw7bArG, this.workspace.i6uclhqDTNlOAtUkYb);
        this.workspace.jetsJ5pUgrYHh0msmo2D9DE(this.workspace.JPjUy5o7Lmx60gAiVRcgg0O() - 1);
        this.workspace.oxfHLLN8dfp77oxN();
        // onComplete runs last, after removal and saving.
        this.onComplete.run();
    }

    public RemoveViewListener(Workspace workspace, int index, CellLayout layout, PendingAction onComplete) {
        this.index = index;
        this.layout = layout;
        this.onComplete = onComplete;
        this.workspace = workspace;
    }
}
