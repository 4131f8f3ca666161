package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.launcher3.AppInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searches the apps by title on the main thread's queue. A request (message 100 with a
 * SearchQuery) gives its search field's list the apps whose titles hold the query, ignoring case.
 */
public final class AppSearchManager {
    public final Context context;
    public final Handler handler;
    /** Whether a request is being answered. */
    public boolean searching;

    public AppSearchManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    private boolean handleMessage(Message message) {
        if (message.what != 100) {
            return false;
        }
        SearchQuery request = (SearchQuery) message.obj;
        AppListBuilder list = request.view.searchModel;
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String query = request.query.toLowerCase(locale);
        searching = true;
        ArrayList<ComponentUserKey> matches = new ArrayList<>();
        for (AppInfo app : list.appModel.appInfoMap.values()) {
            if (app.title != null && app.title.toString().toLowerCase(locale).contains(query)
                    && !isHiddenFromSearch(app.componentName)) {
                matches.add(new ComponentUserKey(app.componentName, app.user));
            }
        }
        list.searchComponents = matches;
        list.rebuildItems();
        request.view.updateBackgroundAlpha();
        searching = false;
        return true;
    }

    /**
     * The rule that AppListBuilder applies to the search hits that it resolves: with
     * hidden_apps_search on, the hidden apps (all_apps_hide) are left out; otherwise only the
     * launcher's own components.
     */
    private static boolean isHiddenFromSearch(ComponentName component) {
        SharedPreferences prefs = AppHolder.getInstance().prefs;
        if (prefs.getBoolean("hidden_apps_search", false)) {
            return prefs.getStringSet("all_apps_hide", HiddenAppConstants.DEFAULT_HIDDEN_APPS)
                    .contains(component.flattenToString());
        }
        return "projekt.launcher".equals(component.getPackageName());
    }
}
