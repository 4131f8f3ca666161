package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import projekt.launcher.views.smartspace.IcuDateTextView;

/**
 * A broadcast receiver whose kind selects what it does for its target. Kind 2: the time changed,
 * so the date view's text is updated, with its format rebuilt when the clock or time zone jumped.
 */
public final class CallbackReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public CallbackReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2:
                ((IcuDateTextView) target).updateText(!Intent.ACTION_TIME_TICK.equals(intent.getAction()));
                break;
            default:
                break;
        }
    }
}
