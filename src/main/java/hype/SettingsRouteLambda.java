/*
 * Builds the content of most settings screens from a route id. invoke wraps the composer, the
 * navigation and the back-stack entry in a SettingsPage. It then switches on id to add rows
 * (choices, toggles, numbers, links) or a custom page, and after the switch it adds the back row
 * and returns Unit. Ids the switch does not name (3, 4, 6, 10, 12, 17, 20, 21, 22) show only that
 * back row. The hidden and locked apps pages pass through authenticated before any row appears.
 * restore shows a backup through a remembered RestoreFlow, whose state decides what is shown.
 */
package hype;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import projekt.launcher.R;

/**
 * Screens of the settings' route graph, by id: 0 restore/{uri}, 1 debugging, 2 lapp_debug, 3 test,
 * 4 soon, 5 about, 6 about_libraries, 7 colors, 8 colors_theme, 9 typography, 10 grid, 11 gestures,
 * 12 animations, 13 iconography, 14 to 17 iconography_desktop, _dock, _drawer and _folder,
 * 18 interface, 19 custom_folders_content/{index}, 20 custom_tabs, 21 custom_tabs_content/{index},
 * 22 desktop_overview, 23 to 27 interface_desktop, _dock, _drawer, _drawer_folders and
 * _drawer_tabs, 28 hidden_apps, 29 locked_apps.
 */
public final class SettingsRouteLambda implements Function4 {
    /**
     * Both fields are fixed at construction, so one instance always draws the same screen.
     */
    public final SettingsNavigation navigation;
    public final int id;

    public SettingsRouteLambda(SettingsNavigation navigation, int id) {
        this.navigation = navigation;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // A new page wrapper is made on every call; anything that must outlive one call goes
        // through page.remember.
        SettingsPage page = new SettingsPage(composer, navigation, entry);
        switch (id) {
            case 0:
                restore(page);
                break;
            case 1:
                page.links();
                break;
            case 2: {
                // The report is remembered once, so the debug view and the export button below
                // share the same instance.
                HitRateReport report = (HitRateReport) page.remember(HitRateReport::new);
                page.composer.emit(page.remember(() -> LaunchDebugPage.show(page.context, report)));
                page.composer.emit(page.remember(() -> LaunchDebugPage.exportButton(page.context, report)));
                break;
            }
            case 5:
                page.links();
                break;
            case 7:
                new StateCallback(AppHolder.settings(), 0).invoke(composer, 1);
                page.links();
                break;
            case 8:
                // choice takes the key, then its default, then the options; here "follow_system"
                // is both the default and the first option.
                page.choice("pref_theme", "follow_system", "follow_system", "dark", "light");
                page.toggle("pref_amoled_theme", false);
                new StateCallback(AppHolder.settings(), 1).invoke(composer, 1);
                break;
            case 9:
                page.choice("primary_font_id", "", "", "sans-serif", "serif", "monospace");
                page.choice("pref_text_style", "0", "0", "1", "2", "3");
                break;
            case 11:
                page.gesture("pref_double_tap_action", "lock_screen");
                page.gesture("pref_two_finger_double_tap_action", "");
                page.gesture("pref_swipe_down_action", "qs_pulldown");
                page.gesture("pref_two_finger_swipe_down_action", "");
                page.choice("pref_lock_screen_mode", "screen_lock_accessibility",
                        "screen_lock_accessibility", "screen_lock_device_admin", "screen_lock_rooted");
                break;
            case 13:
                // The options come from a string-array resource rather than from literals.
                page.choice("pref_override_icon_shape", "", page.context.getResources().getStringArray(R.array.icon_shape_override_paths_values));
                page.toggle("pref_draw_icon_back_shape", false);
                page.choice("pref_draw_icon_shape_color_mode", "static", "static", "dynamic");
                page.choice("pref_icon_badging_style", "dot", "dot", "text");
                page.choice("pref_icon_badging_placement", "top_right", "top_right", "top_left", "bottom_right", "bottom_left");
                // number takes the key, default, minimum, maximum and a flag; here 100 lies in the
                // range 0 to 200.
                page.number("pref_notification_dot_size", 100, 0, 200, false);
                page.links();
                break;
            case 14:
                iconSize(page, "pref_custom_workspace_icon_size");
                break;
            case 15:
                iconSize(page, "pref_custom_dock_icon_size");
                break;
            case 16:
                iconSize(page, "pref_custom_icon_size");
                break;
            case 18:
                page.choice("status_navigation_bars", "show_both", "show_both", "sb_only", "nav_only", "hide_both");
                page.links();
                break;
            case 23:
                page.toggle("wallpaper_dimmer_toggle", false);
                page.number("wallpaper_dimmer_strength", 0.2f, 0, 100, true);
                page.toggle("pages_dark_mode_gradient_summary", true);
                page.toggle("wallpaper_zoom", true);
                page.choice("pref_hidden_dashboards", "no_dashboards",
                        "no_dashboards", "substratum_dashboards", "icon_pack_dashboards", "all_dashboards");
                page.links();
                break;
            case 24:
                page.toggle("pref_show_smartspace_in_dock", false);
                page.toggle("dock_height_toggle", false);
                page.toggle("pages_enable_dock_shadow", false);
                page.toggle("pages_enable_dock_blur", false);
                page.number("pages_dock_blur_strength", 50, 0, 100, false);
                break;
            case 25:
                // The default is read from the current settings, so it follows the present column
                // count, within the range 1 to 10.
                page.number("pref_drawer_columns", AppHolder.getSettings().getDrawerColumns(), 1, 10, false);
                page.toggle("pref_show_drawer_search_bar", true);
                page.toggle("pref_show_folders_first", false);
                page.toggle("pref_show_apps_in_folders_in_app_list", true);
                page.toggle("pref_hide_apps_main_page", false);
                page.toggle("pages_enable_drawer_blur", false);
                page.number("pages_drawer_blur_strength", 50, 0, 100, false);
                page.toggle("pages_enable_drawer_navbar_tint", AppHolder.getSettings().isDrawerNavbarTintEnabled());
                page.links();
                break;
            // Case order in the switch does not matter. This route's "index" argument picks what
            // DrawerSettingsPage (mode 1) shows.
            case 19:
                new DrawerSettingsPage(1, page.context, page.entry.arguments.getInt("index"), navigation).invoke(composer, 0);
                break;
            case 26:
                page.links();
                break;
            case 27:
                page.links();
                break;
            case 28:
                // If the check has not passed, no rows are added, but the break still reaches the
                // back row.
                if (authenticated(page)) {
                    page.toggle("hidden_apps_search", false);
                    apps(page, "all_apps_hide");
                }
                break;
            case 29:
                if (authenticated(page)) {
                    apps(page, "locked_apps");
                }
                break;
            default:
                break;
        }
        page.back();
        return Unit.INSTANCE;
    }

    /**
     * Whether a protected page (the hidden and the locked apps) shows its rows: on its first
     * composition it asks through the biometric prompt; success shows them, a failure goes back.
     */
    private static boolean authenticated(SettingsPage page) {
        // granted starts false, so the rows stay hidden until the prompt sets it.
        WritableState granted = page.state(Boolean.FALSE);
        // The remembered flag makes compareAndSet succeed only on the first call, so the prompt
        // starts once and not on every redraw.
        AtomicBoolean asked = (AtomicBoolean) page.remember(AtomicBoolean::new);
        if (asked.compareAndSet(false, true)) {
            // host is null when the context is not a BaseActivity.
            BaseActivity host = page.context instanceof BaseActivity ? (BaseActivity) page.context : null;
            // leave is what the prompt runs on failure, taking the user away from the page.
            Refresher leave = () -> page.navigation.request(10);
            new BottomSheetAppsCoroutine(host, leave, granted, null, 6).run();
        }
        // Returns the state's current value, which is false until the coroutine writes to it.
        return (Boolean) granted.getValue();
    }

    private static void iconSize(SettingsPage page, String key) {
        // Every icon size defaults to 100, with bounds read from integer resources.
        page.number(key, 100, page.context.getResources().getInteger(R.integer.iconography_size_min),
                page.context.getResources().getInteger(R.integer.iconography_size_max), false);
    }

    /**
     * A set of apps (all_apps_hide: those that the drawer leaves out; locked_apps: those that start
     * behind the lock prompt): the launchable apps, each checked while it is in the set.
     */
    private static void apps(SettingsPage page, String key) {
        // LinkedHashMap keeps the launcher's list order. A component that appears twice keeps its
        // first position but takes the later label.
        Map<String, String> apps = new LinkedHashMap<>();
        // A null package asks LauncherApps for every launchable activity of the current user.
        for (LauncherActivityInfo app : page.context.getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle())) {
            apps.put(app.getComponentName().flattenToString(), String.valueOf(app.getActivityInfo().loadLabel(page.context.getPackageManager())));
        }
        MultiSelectPreference preference = new MultiSelectPreference(page.setting(key, HiddenAppConstants.DEFAULT_HIDDEN_APPS),
                key, null, true, apps);
        // Reads the stored set live, falling back to DEFAULT_HIDDEN_APPS when the key is absent.
        MutableValue chosen = new MutableValue() {
            @Override
            public Object getValue() {
                return page.preferences.getStringSet(key, HiddenAppConstants.DEFAULT_HIDDEN_APPS);
            }

            /** Stores the chosen apps as the set of their names. */
            @Override
            public void setValue(Object value) {
                List<ComponentName> components = new ArrayList<>();
                for (Object name : (Set) value) {
                    // Each stored string is the flattened component name produced above, so it
                    // parses back into the same component.
                    components.add(ComponentName.unflattenFromString((String) name));
                }
                // The hidden apps are saved with the drawer loaded again (case 28).
                if (key.equals("all_apps_hide")) {
                    new SwitchTaskDispatcher(28).invoke(components);
                } else {
                    new DispatchFunction(8, preference.pref).invoke(components);
                }
                // The listener receives the raw set of names, after the components have been
                // handed on.
                preference.onValueChanged.invoke(value);
            }
        };
        // One row per map entry, in launcher order; chosen supplies and records each row's checked
        // state.
        LazyColumn.compose(page.composer, new ItemMapper(new ArrayList(preference.entries.entrySet()), chosen));
    }

    /**
     * The backup that the route's uri names, as RestoreBackupJob reads it, and what it holds; its
     * buttons put it back, go back, or read it again after an error.
     */
    private void restore(SettingsPage page) {
        // The flow is remembered, so the uri is read once per entry rather than on every redraw.
        RestoreFlow flow = (RestoreFlow) page.remember(() ->
                new RestoreFlow(page.context, page.entry.arguments.getString("uri"), navigation, page.composer));
        ScreenState screen = new ScreenState(flow, null, null, null);
        LauncherState state = (LauncherState) flow.source.state.getValue();
        // A null state means the backup has not been read yet, so only the back row shows.
        if (state == null) {
            return;
        }
        // On an error, the only button is retry.
        if (state.error) {
            page.text(page.context.getString(R.string.settings_retry)).setOnClickListener(view -> new ScreenAction(screen, 5).invoke());
            return;
        }
        page.text(state.name);
        // Absent parts become null and are skipped. For example, a backup with a wallpaper and
        // databases but no preferences or extension database lists "wallpaper", then "databases".
        for (String part : new String[] {state.hasWallpaper ? "wallpaper" : null, state.hasPreferences ? "preferences" : null,
                state.extensionDb != null ? state.extensionDb.getName() : null, state.hasDatabases ? "databases" : null}) {
            if (part != null) {
                page.text(part);
            }
        }
        // The restore button comes after the list of parts.
        page.text(page.context.getString(R.string.settings_restore)).setOnClickListener(view -> new ScreenAction(screen, 2).invoke());
    }
}
