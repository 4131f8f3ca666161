package hype;

import android.content.BroadcastReceiver;

/**
 * A receiver registered while a state is watched, unregistered when it no longer is.
 */
public abstract class StateReceiver extends BroadcastReceiver {
}
