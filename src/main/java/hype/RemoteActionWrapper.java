/*
 * Supplies a classification action's menu label as a composable: invoking it reads the action's
 * title through PlatformTextHelper.
 */
package hype;

import android.app.RemoteAction;

/**
 * The label of a classification action's menu item (kind 0).
 */
public final class RemoteActionWrapper implements Function2 {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionWrapper(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument must be a Composer, or the cast throws ClassCastException.
        return PlatformTextHelper.getActionTitle(action, (Composer) composer);
    }
}
