package hype;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;

/**
 * The launcher's search and assistant settings.
 */
public final class AssistantSettingsWatcher {

    /**
     * The intent that searches the web for {@code query}.
     */
    public static Intent createSearchIntent(Context context, String query) {
        return new Intent(Intent.ACTION_WEB_SEARCH)
                .putExtra(SearchManager.QUERY, query)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Kind 14: collects a state for an observer, which runs with the current value at once and
     * again on each change, until {@link #cancel}.
     */
    public final int kind;
    public StateHolder flow;
    public Runnable observer;

    public AssistantSettingsWatcher(int kind) {
        this.kind = kind;
    }

    public final void observe(StateHolder flow, Runnable observer) {
        cancel();
        this.flow = flow;
        this.observer = observer;
        flow.observe(observer);
        observer.run();
    }

    public final void cancel() {
        if (flow != null) {
            flow.removeObserver(observer);
            flow = null;
            observer = null;
        }
    }
}
