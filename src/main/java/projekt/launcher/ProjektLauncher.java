package projekt.launcher;

import android.os.Bundle;

import com.android.launcher3.allapps.AllAppsRecyclerView;

import hype.ActivityTracker;
import hype.AllAppsAdapter;
import hype.AppHolder;
import hype.AppListBuilder;
import hype.AppModel;
import hype.HiddenAppConstants;
import hype.LauncherApp;
import hype.LauncherHost;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.qsb.FallbackAppsSearchView;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The home activity.
 */
public class ProjektLauncher extends LauncherHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApp.getInstance(this).config = this;
        setContentView(R.layout.launcher);
        // Results that arrive in the background (the smartspace's weather) are shown through it.
        ActivityTracker.start(this);
        bindAllApps();
    }

    /**
     * Lists the installed apps in the drawer, all but the hidden ones, and binds the drawer's
     * search field to the list.
     */
    private void bindAllApps() {
        allAppsContainer = findViewById(R.id.apps_view);
        AppModel appModel = new AppModel();
        AppListBuilder apps = new AppListBuilder(this, appModel, new DrawerFolderInfo());
        apps.primaryFilter = (info, component) -> !AppHolder.getInstance().prefs
                .getStringSet("all_apps_hide", HiddenAppConstants.DEFAULT_HIDDEN_APPS)
                .contains(info.componentName.flattenToString());
        AllAppsAdapter adapter = new AllAppsAdapter(this, apps);
        apps.updateHolder = adapter;
        AllAppsRecyclerView list = findViewById(R.id.apps_list_view);
        list.pwqVjSN2ToYPLN2qMN6VFB = () -> apps.searchComponents != null;
        list.setLayoutManager(adapter.layoutManager);
        list.setAdapter(adapter);
        FallbackAppsSearchView search = findViewById(R.id.search_box_input);
        search.bindSearchComponents(findViewById(R.id.search_container_all_apps), apps, list);
        appModel.loadAllApps(this);
    }

    /** Shows the smartspace's clock, date and weather as its preferences say. */
    @Override
    protected void onResume() {
        super.onResume();
        SmartspaceView smartspace = findViewById(R.id.smartspace);
        smartspace.refreshContent();
    }
}
