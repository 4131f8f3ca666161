/*
 * Runs every listener its owner holds each time a broadcast arrives, reading the list fresh each
 * time.
 */
package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its owner's listeners that the screen went off.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
    public final TaggedValue owner;

    public ScreenOffReceiver(TaggedValue owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The owner's value is a lazy value; its result is iterated and each item run as a
        // Runnable.
        for (Object listener : (Iterable) ((LazyValue) owner.value).getValue()) {
            ((Runnable) listener).run();
        }
    }
}
