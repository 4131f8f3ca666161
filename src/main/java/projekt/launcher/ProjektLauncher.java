package projekt.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.launcher3.Workspace;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.folder.Folder;

import hype.AccessibleContainerView;
import hype.ActivityTracker;
import hype.AllAppsAdapter;
import hype.AppHolder;
import hype.AppListBuilder;
import hype.AppModel;
import hype.ArrayUtils2;
import hype.BackgroundLauncherTask;
import hype.BaseContinuation;
import hype.CoroutineBuildersKt;
import hype.CoroutineSingletons;
import hype.DispatcherType;
import hype.HiddenDashboardsUpdater;
import hype.DrawerFolderManager;
import hype.GestureController;
import hype.HiddenAppConstants;
import hype.IconPackAdapter;
import hype.IconsHandler;
import hype.Launcher;
import hype.LauncherApp;
import hype.LaunchContext;
import hype.LauncherHost;
import hype.NavInfoBase;
import hype.ResultChecks;
import hype.StateBinder;
import hype.UnitValue;
import projekt.launcher.activities.IntroActivity;
import projekt.launcher.appprediction.CustomAppPredictor;
import projekt.launcher.appprediction.LaunchedAppsLogger;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.CustomScrimView;
import projekt.launcher.views.EditBottomSheet;
import projekt.launcher.views.qsb.FallbackAppsSearchView;
import projekt.launcher.views.smartspace.SmartspaceView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The home activity.
 */
public class ProjektLauncher extends LauncherHost {
    /** The icon pack picker's list, once the picker has been opened. */
    public IconPackAdapter iconPackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApp.getInstance(this).config = this;
        setContentView(R.layout.launcher);
        rootView = findViewById(R.id.launcher);
        wallpaperView = rootView;
        // The home screen's pages and dock show the favorites table's items.
        Launcher.bind(this);
        // The home screen's gestures (double tap, swipe down, and with two fingers) in its pages.
        rootView.setOnTouchListener(new GestureController(this));
        // Results that arrive in the background (the smartspace's weather) are shown through it.
        ActivityTracker.start(this);
        bindAllApps();
        showAllApps(false);
        if (savedInstanceState == null) {
            handleState(getIntent());
        }
        // The app's first run starts the intro, once (intro_shown).
        if (!AppHolder.getInstance().prefs.getBoolean("intro_shown", false)) {
            AppHolder.getInstance().prefs.edit().putBoolean("intro_shown", true).apply();
            startActivity(new Intent(this, IntroActivity.class));
        }
        // Each start of the home screen (also after a theme or night-mode change recreates it)
        // reloads the themed icons; the scheduler never suspends.
        new ReloadIconScheduler(this).invoke(UnitValue.INSTANCE, null);
        AppHolder.getInstance().registerListener(preferenceListener);
    }

    @Override
    protected void onDestroy() {
        Launcher.getLauncher(this).unbind();
        AppHolder.getInstance().unregisterListener(preferenceListener);
        super.onDestroy();
    }

    /**
     * A change of pref_hidden_dashboards hides or shows the icon packs' and theme apps'
     * dashboards in the background, then recreates the home. The drawer's search bar follows its
     * setting, and the drawer is built again when its list's settings change. The icon sizes and
     * the theme, read as the home is made, recreate it; the icons' back shape, drawn as the icons
     * are made, drops the cached icons too, so that the home made again makes them anew.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (prefs, key) -> {
        if ("pref_show_drawer_search_bar".equals(key)) {
            showDrawerSearchBar();
        } else if (DRAWER_LIST_KEYS.contains(key)) {
            reloadApps();
        } else if (HOME_KEYS.contains(key)) {
            recreate();
        } else if (ICON_SHAPE_KEYS.contains(key)) {
            IconsHandler.updateCache(null);
            recreate();
        } else if ("pref_hidden_dashboards".equals(key)) {
            Context app = getApplicationContext();
            CoroutineBuildersKt.launch(NavInfoBase.forType(DispatcherType.IO), LaunchContext.EMPTY, 0, () -> {
                new HiddenDashboardsUpdater(app, null, 3).run();
                CoroutineBuildersKt.launch(NavInfoBase.forType(DispatcherType.MAIN), LaunchContext.EMPTY, 0,
                        new HiddenDashboardsUpdater(this, null, 2), 2);
            }, 2);
        }
    };

    /** The settings that the drawer's list is built from. */
    private static final List<String> DRAWER_LIST_KEYS = Arrays.asList("pref_show_folders_first",
            "pref_show_apps_in_folders_in_app_list", "pref_hide_apps_main_page");
    /** The settings that the home is made with. */
    private static final List<String> HOME_KEYS = Arrays.asList("pref_custom_icon_size",
            "pref_custom_workspace_icon_size", "pref_custom_dock_icon_size", "pref_theme");
    /** The settings that the icons' back shape is drawn with. */
    private static final List<String> ICON_SHAPE_KEYS = Arrays.asList("pref_override_icon_shape",
            "pref_draw_icon_back_shape", "pref_draw_icon_shape_color_mode");

    /** Shows or hides the drawer's search bar, as pref_show_drawer_search_bar says. */
    private void showDrawerSearchBar() {
        findViewById(R.id.search_container_all_apps).setVisibility(
                AppHolder.getSettings().isDrawerSearchBarVisible() ? View.VISIBLE : View.GONE);
    }

    /** Loads the apps again, on the main thread, with their titles and icons from the cache. */
    public void reloadApps() {
        runOnUiThread(() -> appModel.loadAllApps(this));
    }

    /**
     * Lists the installed apps in the drawer, all but the hidden ones, and binds the drawer's
     * search field to the list.
     */
    private void bindAllApps() {
        allAppsContainer = findViewById(R.id.apps_view);
        appModel = new AppModel();
        DrawerFolderManager.ensureLoaded();
        AppListBuilder apps = new AppListBuilder(this, appModel, new DrawerFolderInfo());
        // A changed app (such as the calendar on a new day) is made again in the drawer.
        LauncherApp.getInstance(this).changeListener = appModel;
        apps.primaryFilter = (info, component) -> !AppHolder.getInstance().prefs
                .getStringSet("all_apps_hide", HiddenAppConstants.DEFAULT_HIDDEN_APPS)
                .contains(info.componentName.flattenToString());
        AllAppsAdapter adapter = new AllAppsAdapter(this, apps);
        apps.updateHolder = adapter;
        AllAppsRecyclerView list = findViewById(R.id.apps_list_view);
        list.apps = () -> apps.searchComponents != null;
        list.setLayoutManager(adapter.layoutManager);
        list.setAdapter(adapter);
        FallbackAppsSearchView search = findViewById(R.id.search_box_input);
        search.bindSearchComponents(findViewById(R.id.search_container_all_apps), apps, list);
        showDrawerSearchBar();
        appModel.loadAllApps(this);
        PredictionsFloatingHeader header = findViewById(R.id.all_apps_header);
        header.predictionRowView = findViewById(R.id.prediction_row);
        allAppsContainer.floatingHeader = header;
        predictor = new CustomAppPredictor(this);
        predictor.requestPredictionUpdate();
    }

    /** The drawer's app suggestions. */
    public CustomAppPredictor predictor;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        closeFolder();
        handleState(intent);
    }

    /**
     * Acts on the launcher-state action that ActionHandlerActivity sends in a binder under
     * launcher.state_handler.
     */
    private void handleState(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        IBinder binder = extras == null ? null : extras.getBinder("launcher.state_handler");
        if (binder instanceof StateBinder && ((StateBinder) binder).extras != null) {
            performStateAction(((StateBinder) binder).extras.getString("action"));
        }
    }

    /**
     * The launcher-state actions: the drawer, its search, the home's default (first) page, its
     * overview, hiding the home's content, and the icon-pack list.
     */
    public void performStateAction(String action) {
        if (action == null) {
            return;
        }
        switch (action) {
            case "all_apps":
                showAllApps(true);
                break;
            case "app_search":
                showAllApps(true);
                findViewById(R.id.search_box_input).requestFocus();
                break;
            case "default_page":
                showAllApps(false);
                ((Workspace) findViewById(R.id.workspace)).setCurrentPage(0);
                break;
            case "show_overview":
                // The home's options, as a long press on the empty home shows them.
                Launcher.getLauncher(this).showWidgets();
                break;
            case "show_iconpack":
                showIconPacks();
                break;
            case "hide_content":
                // A second time shows the content again.
                View smartspace = findViewById(R.id.smartspace);
                int shown = smartspace.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
                smartspace.setVisibility(shown);
                findViewById(R.id.hotseat).setVisibility(shown);
                break;
            default:
                break;
        }
    }

    /**
     * Opens or closes the app drawer. The scrim follows the drawer's progress (0 open, 1 closed),
     * and the dock fades in as the drawer fades out.
     */
    public void showAllApps(boolean open) {
        if (!open) {
            closeFolder();
        }
        allAppsContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        CustomScrimView scrim = findViewById(R.id.scrim_view);
        scrim.progress = open ? 0f : 1f;
        scrim.updateLayout();
        scrim.setScrimAlpha(open ? 0 : 255);
    }

    /** A locked app starts once its lock prompt succeeded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ArrayUtils2.LOCKED_APP_REQUEST && resultCode == RESULT_OK) {
            ComponentName component = data.getParcelableExtra("target_component", ComponentName.class);
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(component)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
            LaunchedAppsLogger.logAppLaunch(this, component.flattenToString(), android.os.Process.myUserHandle());
        }
    }

    @Override
    public void onBackPressed() {
        // The topmost closes first: an open folder, the edit sheet, the widget sheet, then the
        // drawer under them.
        Folder folder = Folder.getOpen(this);
        AccessibleContainerView sheet = AccessibleContainerView.findChildWithState(this, EditBottomSheet.TYPE);
        View widgets = Launcher.getLauncher(this).widgetSheet();
        if (folder != null) {
            folder.close();
        } else if (sheet != null) {
            sheet.handleBackPress();
        } else if (widgets != null) {
            ((ViewGroup) widgets.getParent()).removeView(widgets);
        } else if (allAppsContainer.getVisibility() == View.VISIBLE) {
            showAllApps(false);
        } else {
            super.onBackPressed();
        }
    }

    /** Closes the drawer's open folder, if one is open. */
    private void closeFolder() {
        Folder open = Folder.getOpen(this);
        if (open != null) {
            open.close();
        }
    }

    /** The icon pack picker: a row of the installed packs over the dock, hidden until opened. */
    public View getIconPackView() {
        return findViewById(R.id.icon_pack_view);
    }

    /** Opens the icon pack picker; its packs are loaded in the background. */
    public void showIconPacks() {
        new BackgroundLauncherTask(this, null, 12).invoke(NavInfoBase.forType(DispatcherType.DEFAULT), null);
    }

    /** The picker's back item: closes the picker. */
    public void onIconPackBackPressed() {
        getIconPackView().setVisibility(View.GONE);
    }

    /** Shows the smartspace's clock, date and weather as its preferences say. */
    @Override
    protected void onResume() {
        super.onResume();
        SmartspaceView smartspace = findViewById(R.id.smartspace);
        smartspace.refreshContent();
    }

    /**
     * Reloads the themed icons (ReloadIconCoroutine) off the worker's thread, resuming through
     * IconReloadCallback.
     */
    public static final class ReloadThemedIcon extends Worker {
        public final Context appContext;

        public ReloadThemedIcon(Context appContext, WorkerParameters params) {
            super(appContext, params);
            this.appContext = appContext;
        }

        @Override
        public Result doWork() {
            CompletableFuture<Object> done = new CompletableFuture<>();
            Object result = reload(new BaseContinuation(null) {
                @Override
                public Object deliverResult(Object result) {
                    done.complete(result);
                    return result;
                }
            });
            // A reload that suspended hands its result on to the continuation above.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = done.join();
            }
            ResultChecks.checkResult(result);
            return (Result) result;
        }

        /**
         * The reload's steps: the first runs ReloadIconCoroutine on the default dispatcher and
         * suspends; resumed through the callback, the second ends in success.
         */
        public final Object reload(BaseContinuation continuation) {
            IconReloadCallback callback;
            if (continuation instanceof IconReloadCallback
                    && (((IconReloadCallback) continuation).state & Integer.MIN_VALUE) != 0) {
                callback = (IconReloadCallback) continuation;
                callback.state -= Integer.MIN_VALUE;
            } else {
                callback = new IconReloadCallback(this, continuation);
            }
            ResultChecks.checkResult(callback.result);
            if (callback.state == 0) {
                callback.state = 1;
                ReloadIconCoroutine block = new ReloadIconCoroutine(this, null);
                IconReloadCallback resumed = callback;
                ExecutorsKt.asExecutor(Dispatchers.getDefault()).execute(() -> {
                    Object result;
                    try {
                        result = block.invoke(null, resumed);
                    } catch (Throwable t) {
                        result = t;
                    }
                    resumed.resumeWith(result);
                });
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return Result.success();
        }
    }
}
