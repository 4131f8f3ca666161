package hype;

import android.view.View;

/**
 * Hands a view's new state on to a collector.
 */
public interface ViewStateHandler {
    void sendNotify(View view, ViewState state, StateCollector collector);
}
