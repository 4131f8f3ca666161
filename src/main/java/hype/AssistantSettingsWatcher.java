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
}
