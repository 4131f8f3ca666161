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

    /** Kind 14: runs callbacks with the values of states, at once and on each change. */
    public final int kind;
    private final java.util.ArrayList<Object[]> registered = new java.util.ArrayList<>();

    public AssistantSettingsWatcher(int kind) {
        this.kind = kind;
    }

    /** Gives the callback the state's value now and after each change, until unregisterAll. */
    public final void register(StateHolder state, java.util.function.Consumer<Object> callback) {
        Runnable observer = () -> callback.accept(state.getValue());
        registered.add(new Object[]{state, observer});
        state.observe(observer);
        observer.run();
    }

    public final void unregisterAll() {
        for (Object[] entry : registered) {
            ((StateHolder) entry[0]).removeObserver((Runnable) entry[1]);
        }
        registered.clear();
    }

    /** Runs the observer now and after each change of the state, until {@link #cancel}. */
    public final void observe(StateHolder state, Runnable observer) {
        register(state, value -> observer.run());
    }

    public final void cancel() {
        unregisterAll();
    }

    /** Kind 0: the resolver and observer that follow the default-assistant setting. */
    public Object contentResolver;
    public Object observer;

    /** Kind 0: runs {@code callback} with the setting's uri on each change once the caller registers {@link #observer}. */
    public AssistantSettingsWatcher(Context context, kotlin.jvm.functions.Function1 callback) {
        this(0);
        contentResolver = context.getContentResolver();
        observer = new AssistantContentObserver(callback);
    }

    /** Kind 1: the clock icons that it shows, which a time-zone change sets to the new zone. */
    public final java.util.Set<ClockDrawable> drawables =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
}
