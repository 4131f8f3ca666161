/*
 * Builds the content of a second group of settings screens by route id, the same way the route
 * lambda does: one page wrapper per call, a switch on id, then the back row. Search matches route
 * names against SettingsPage.LINKS and builds a breadcrumb for each hit. The backup and restore
 * pages start a system activity after storing a callback in activity.resultHandler. Because that
 * is a single field, each button replaces whatever callback the previous one set.
 */
package hype;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * Screens of the settings' route graph, by id: 0 custom_folders, 1 widgets, 2 widgets_qsb,
 * 3 widgets_smartspace, 4 search, 5 integrations, 6 backup_restore, 7 backup.
 */
public final class SettingsScreenLambda implements Function4 {
    public final SettingsNavigation navigation;
    public final int id;

    public SettingsScreenLambda(SettingsNavigation navigation, int id) {
        this.navigation = navigation;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        SettingsPage page = new SettingsPage(composer, navigation, entry);
        switch (id) {
            case 0:
                // Mode 0 with index 0, unlike the custom folders content route, which passes its
                // own index.
                new DrawerSettingsPage(0, page.context, 0, navigation).invoke(composer, 0);
                break;
            case 1:
                page.links();
                break;
            case 2:
                page.toggle("pref_show_search_bar_mic", true);
                page.toggle("qsb_new_style", false);
                page.toggle("styled_assistant_icons_enabled", false);
                break;
            case 3:
                page.toggle("pref_smartspace", false);
                // Integer.MAX_VALUE is both the default and the first option, followed by white
                // and black.
                page.choice("pref_smartspace_color", Integer.MAX_VALUE, Integer.MAX_VALUE, Color.WHITE, Color.BLACK);
                page.toggle("pref_smartspace_show_time", false);
                page.toggle("pref_smartspace_show_date", false);
                page.toggle("pref_smartspace_show_events", false);
                page.toggle("pref_smartspace_show_weather", false);
                page.toggle("pref_weather_location_auto", false);
                // The default is the app's current temperature unit setting, not a fixed literal.
                page.choice("pref_temperature_unit", AppHolder.getApp().getTemperatureUnitSetting(), "use_celsius", "use_fahrenheit", "use_kelvin");
                break;
            case 4:
                search(page);
                break;
            case 5:
                integrations(page);
                break;
            case 6:
                backupRestore(page);
                break;
            case 7:
                backup(page);
                break;
            default:
                break;
        }
        page.back();
        return Unit.INSTANCE;
    }

    /** The settings search: a field, and the pages whose titles hold what is typed in it. */
    private void search(SettingsPage page) {
        // hits holds the result rows below the field and is rebuilt on every edit.
        LinearLayout hits = new LinearLayout(page.context);
        hits.setOrientation(LinearLayout.VERTICAL);
        EditText field = new EditText(page.context);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Clearing first keeps rows from an earlier query from piling up.
                hits.removeAllViews();
                for (Map.Entry<String, SearchEntry> hit : search(text.toString()).entrySet()) {
                    TextView row = new TextView(page.context);
                    row.setText(hit.getValue().label + "\n" + hit.getValue().breadcrumb);
                    row.setPadding(32, 24, 32, 24);
                    // Clicking a row navigates to the route that matched, which is the map key.
                    row.setOnClickListener(view -> SettingsNavigation.navigate(navigation, hit.getKey()));
                    hits.addView(row);
                }
            }
        });
        // The field is added before the results, so the results follow it.
        page.composer.emit(field);
        page.composer.emit(hits);
    }

    /**
     * The routes whose titles hold the query, ignoring case, each with its search entry: the
     * breadcrumb is the way from "home" through the pages that link to it.
     */
    public static Map<String, SearchEntry> search(String query) {
        // Maps each linked route to the page that links it. If a route appears under several
        // pages, the last one in LINKS order wins.
        Map<String, String> parents = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> links : SettingsPage.LINKS.entrySet()) {
            for (String route : links.getValue()) {
                parents.put(route, links.getKey());
            }
        }
        Map<String, SearchEntry> hits = new LinkedHashMap<>();
        String wanted = query.trim().toLowerCase(Locale.ROOT);
        // A blank or whitespace-only query returns no hits, so the result list stays empty.
        if (wanted.isEmpty()) {
            return hits;
        }
        for (String route : parents.keySet()) {
            // The match is against the route string itself, lower-cased with the root locale.
            if (route.toLowerCase(Locale.ROOT).contains(wanted)) {
                LinkedList<String> path = new LinkedList<>();
                // Walks up through the parents and prepends each one. For example, if LINKS had
                // home linking interface and interface linking interface_desktop, the query "desk"
                // would give the path [home, interface]. The path is never empty, because every
                // key in parents has a parent.
                for (String page = parents.get(route); page != null; page = parents.get(page)) {
                    path.addFirst(page);
                }
                PathResolver resolver = new PathResolver(path, path.getLast());
                hits.put(route, (SearchEntry) new DispatchFunction(29, resolver)
                        .invoke(new Pair(null, new CategoryItem(route))));
            }
        }
        return hits;
    }

    /**
     * The Dock's and Sesame's integrations, each while its app is installed (BackgroundTask 16,
     * which turns the Dock's setting off while the Dock is missing).
     */
    private void integrations(SettingsPage page) {
        // The pair's first value is whether the Dock is installed and its second whether Sesame
        // is; the Dock's setting is handed in so the task can change it.
        Pair installed = (Pair) new BackgroundTask(16, page.context, page.setting(DOCK_INTEGRATION, false)).invoke();
        if ((Boolean) installed.first) {
            page.toggle(DOCK_INTEGRATION, false);
        }
        if ((Boolean) installed.second) {
            page.text("ninja.sesame.app.edge");
        }
    }

    /** The Dock's setting: no file names its key, so it has one of its own. */
    public static final String DOCK_INTEGRATION = "pref_dock_integration";

    /**
     * Backup goes to its page once reading the wallpaper is allowed, asking for the storage
     * permission first where it must; restore opens the backup that is picked.
     */
    private void backupRestore(SettingsPage page) {
        SettingsActivity activity = (SettingsActivity) page.context;
        // declined starts false and is written by the permission result; when it is true, the
        // permission's name is shown.
        WritableState declined = page.state(Boolean.FALSE);
        if (Boolean.TRUE.equals(declined.getValue())) {
            page.text(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        page.text(page.context.getString(R.string.settings_backup)).setOnClickListener(view -> {
            UnaryFunction askPermission = asked -> {
                // The handler is set before the request, so the permission result reaches
                // declined.
                activity.resultHandler = new SuspendLambda(19, navigation, (UnaryFunction) value -> {
                    declined.setValue(value);
                    return Unit.INSTANCE;
                });
                activity.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                return Unit.INSTANCE;
            };
            // Navigation happens only when the check for "wallpaper" reports true; otherwise
            // askPermission may run instead.
            if ((Boolean) new SuspendLambda(20, activity, askPermission).invoke("wallpaper")) {
                SettingsNavigation.navigate(navigation, "backup");
            }
        });
        page.text(page.context.getString(R.string.settings_restore)).setOnClickListener(view -> {
            activity.resultHandler = uri -> {
                // Uri.encode escapes the slashes in the picked uri, so it stays a single route
                // segment that matches restore/{uri}.
                SettingsNavigation.navigate(navigation, "restore/" + Uri.encode(uri.toString()));
                return Unit.INSTANCE;
            };
            activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip"), 0);
        });
    }

    /**
     * What goes into the backup (the model's state), and the backup itself, written to the
     * document that is created for it.
     */
    private void backup(SettingsPage page) {
        SettingsActivity activity = (SettingsActivity) page.context;
        // The model is remembered, and its observer invalidates the composer so the page redraws
        // whenever the state changes.
        BackupViewModel model = (BackupViewModel) page.remember(() -> {
            BackupViewModel created = new BackupViewModel();
            created.uiState.observe(page.composer::invalidate);
            return created;
        });
        // The state is read once per call; the checkbox callbacks read it again so they apply to
        // the latest state.
        BackupUiState state = (BackupUiState) model.uiState.getValue();
        // Each box changes its own part of the state as it is then; the masks keep the others.
        page.check("includeWallpaper", state.includeWallpaper, checked -> model.uiState.updateState(null,
                BackupUiState.copy((BackupUiState) model.uiState.getValue(), false, null, checked, false, false, 27)));
        page.check("includeSettings", state.includeSettings, checked -> model.uiState.updateState(null,
                BackupUiState.copy((BackupUiState) model.uiState.getValue(), false, null, false, checked, false, 23)));
        page.check("includeLayout", state.includeLayout, checked -> model.uiState.updateState(null,
                BackupUiState.copy((BackupUiState) model.uiState.getValue(), false, null, false, false, checked, 15)));
        // No backup button is shown while a backup is busy.
        if (state.busy) {
            return;
        }
        page.text(page.context.getString(R.string.settings_backup)).setOnClickListener(view -> {
            activity.resultHandler = uri -> {
                CoroutineScope scope = ActionSpecFactory.createScope(model);
                // Once the export finishes, the screen is popped off the back stack.
                FinishCallback onFinished = () -> navigation.navController.popBackStack();
                CoroutineBuildersKt.launch(scope, null, 0,
                        () -> new ThemeExportAction(2, null, onFinished, model, activity, (Uri) uri).invoke(scope, null), 2);
                return Unit.INSTANCE;
            };
            // The system picker suggests backup.zip as the file name.
            activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/zip").putExtra(Intent.EXTRA_TITLE, "backup.zip"), 0);
        });
    }
}
