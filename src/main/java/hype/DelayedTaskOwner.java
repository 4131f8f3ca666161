package hype;

import android.os.Handler;

/**
 * Owns the handler that its delayed tasks are posted to.
 */
public class DelayedTaskOwner {
    public final Handler handler;

    public DelayedTaskOwner(Handler handler) {
        this.handler = handler;
    }
}
