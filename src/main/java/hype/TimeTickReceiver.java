package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver whose kind selects what it does for its target. Kind 3: each minute's tick
 * runs the smartspace's refresh.
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public TimeTickReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 3:
                ((Runnable) target).run();
                break;
            default:
                break;
        }
    }
}
