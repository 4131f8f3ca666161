package hype;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/**
 * A search request: the query and the search field whose list shows the matches.
 */
public final class SearchQuery {
    public final String query;
    public final FallbackAppsSearchView view;

    public SearchQuery(String query, FallbackAppsSearchView view) {
        this.query = query;
        this.view = view;
    }
}
