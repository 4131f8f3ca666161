/*
 * Holds a paused reloadIcon.reload call: deliverResult stores the incoming value in result, sets
 * the sign bit of state, and calls reload again with this same callback.
 */
package projekt.launcher;

import hype.BaseContinuation;

public final class IconReloadCallback extends BaseContinuation {

    public final ProjektLauncher.ReloadThemedIcon reloadIcon;

    public int state;
    public Object result;

    public IconReloadCallback(ProjektLauncher.ReloadThemedIcon reloadIcon, BaseContinuation completion) {
        super(completion);
        this.reloadIcon = reloadIcon;
    }

    @Override
    public final Object deliverResult(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.reloadIcon.reload(this);
    }
}
