package hype;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import projekt.launcher.R;

/**
 * The rows of a settings page, as its screen lambda composes them: its title (the route), links
 * to other routes, and rows of the preferences that the launcher reads, each labelled by its key,
 * that write what is chosen. The way back is the navigation's back button.
 */
public final class SettingsPage {
    public final Composer composer;
    public final Context context;
    public final SettingsNavigation navigation;
    public final NavBackStackEntry entry;
    public final SharedPreferences preferences;

    public SettingsPage(Object composer, SettingsNavigation navigation, Object entry) {
        this.composer = (Composer) composer;
        this.context = this.composer.context;
        this.navigation = navigation;
        this.entry = (NavBackStackEntry) entry;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        text(((RouteDestination) this.entry.destination).route);
    }

    public TextView text(CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        composer.emit(view);
        return view;
    }

    /** The routes that each page opens, which also make the settings search's breadcrumbs. */
    public static final Map<String, String[]> LINKS = new LinkedHashMap<>();

    static {
        LINKS.put("home", new String[] {"search", "colors", "iconography", "typography", "interface", "grid",
                "widgets", "gestures", "animations", "integrations", "backup_restore", "debugging", "about"});
        LINKS.put("debugging", new String[] {"lapp_debug", "test", "soon"});
        LINKS.put("about", new String[] {"about_libraries"});
        LINKS.put("colors", new String[] {"colors_theme"});
        LINKS.put("iconography", new String[] {"iconography_desktop", "iconography_dock", "iconography_drawer",
                "iconography_folder"});
        LINKS.put("interface", new String[] {"interface_desktop", "interface_dock", "interface_drawer"});
        LINKS.put("interface_desktop", new String[] {"desktop_overview"});
        LINKS.put("interface_drawer", new String[] {"interface_drawer_folders", "interface_drawer_tabs",
                "hidden_apps", "locked_apps"});
        LINKS.put("interface_drawer_folders", new String[] {"custom_folders"});
        LINKS.put("interface_drawer_tabs", new String[] {"custom_tabs"});
        LINKS.put("widgets", new String[] {"widgets_qsb", "widgets_smartspace"});
    }

    /** Rows that open the routes that this page links to. */
    public void links() {
        links(LINKS.get(((RouteDestination) entry.destination).route));
    }

    /** Rows that open the routes. */
    public void links(String... routes) {
        for (String route : routes) {
            text(route).setOnClickListener(view -> SettingsNavigation.navigate(navigation, route));
        }
    }

    /** The way back a page: the navigation's back button. */
    public void back() {
        new StepDispatcher(navigation, 0).invoke(composer, 1);
    }

    /** What this page remembers from one composition to the next, made the first time. */
    public Object remember(Supplier<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.empty) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A state of this page, remembered; setting it composes the page again. */
    public WritableState state(Object initial) {
        return (WritableState) remember(() -> new WritableState() {
            private Object value = initial;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object value) {
                this.value = value;
                composer.invalidate();
            }
        });
    }

    /** A check box that hands each change on. */
    public void check(String label, boolean checked, Consumer<Boolean> onChange) {
        CheckBox row = new CheckBox(context);
        row.setText(label);
        row.setChecked(checked);
        row.setOnCheckedChangeListener((view, value) -> onChange.accept(value));
        composer.emit(row);
    }

    public BaseSettingModel setting(String key, Object defaultValue) {
        return new BaseSettingModel(preferences, key, defaultValue);
    }

    /** A switch, set through {@link BooleanSetter}. */
    public void toggle(String key, boolean defaultValue) {
        BaseSettingModel setting = setting(key, defaultValue);
        check(key, (Boolean) setting.get(), checked -> new BooleanSetter(setting, checked ? 0 : 1).invoke());
    }

    /** One of the values that the launcher handles, chosen in a dialog. */
    public void choice(String key, String defaultValue, String... values) {
        BaseSettingModel setting = setting(key, defaultValue);
        choose(key, preferences.getString(key, defaultValue), values, value -> {
            setting.set(value);
            return Unit.INSTANCE;
        });
    }

    /** One of the whole numbers (colours, say) that the launcher handles, chosen in a dialog, written as an int. */
    public void choice(String key, int defaultValue, int... values) {
        BaseSettingModel setting = setting(key, defaultValue);
        String[] labels = Arrays.stream(values).mapToObj(String::valueOf).toArray(String[]::new);
        choose(key, String.valueOf(setting.get()), labels, value -> {
            setting.set(Integer.valueOf((String) value));
            return Unit.INSTANCE;
        });
    }

    /**
     * A gesture's action, chosen in a dialog among the actions that the launcher performs. The row
     * is for the full version ("supreme"): without it, the row shows but can't be chosen.
     */
    public void gesture(String key, String defaultValue) {
        GestureActionPreference preference = new GestureActionPreference(setting(key, defaultValue), key, null, 8);
        String current = preferences.getString(key, defaultValue);
        TextView row = choose(preference.getTitle(), current, GESTURE_ACTIONS, value -> {
            preference.preference.set(value);
            return preference.onValueChanged.invoke(value);
        });
        // Or a shortcut that an app makes, picked among the apps that make them.
        TextView custom = text(context.getString(R.string.custom_shortcut));
        custom.setOnClickListener(view -> new CustomShortcutPick((BaseActivity) context, value -> {
            preference.preference.set(value);
            composer.invalidate();
            return preference.onValueChanged.invoke(value);
        }).show());
        if (preference.isSupreme() && !(Boolean) LicenseStore.premiumState.getValue()) {
            row.setOnClickListener(null);
            row.setEnabled(false);
            custom.setOnClickListener(null);
            custom.setEnabled(false);
        }
    }

    private TextView choose(String label, String current, String[] values, Function1 onChosen) {
        TextView row = text(label + ": " + current);
        row.setOnClickListener(view -> new AlertDialog.Builder(context)
                .setTitle(label)
                .setSingleChoiceItems(values, Arrays.asList(values).indexOf(current), (dialog, which) -> {
                    onChosen.invoke(values[which]);
                    dialog.dismiss();
                    composer.invalidate();
                })
                .show());
        return row;
    }

    /** A whole number from min to max (a float from 0 to 1 when scaled), set when the slider stops. */
    public void number(String key, Number defaultValue, int min, int max, boolean scaled) {
        BaseSettingModel setting = setting(key, defaultValue);
        Number current = (Number) setting.get();
        TextView label = text(key + ": " + current);
        SeekBar slider = new SeekBar(context);
        slider.setMin(min);
        slider.setMax(max);
        slider.setProgress(scaled ? Math.round(current.floatValue() * max) : current.intValue());
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                Number value = scaled ? (Number) (bar.getProgress() / (float) max) : (Number) bar.getProgress();
                setting.set(value);
                label.setText(key + ": " + value);
            }
        });
        slider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        composer.emit(slider);
    }

    /** The actions that the gestures' code performs (the empty one: none). */
    static final String[] GESTURE_ACTIONS = {
        "", "lock_screen", "qs_pulldown", "all_apps", "app_search", "show_overview", "default_page", "show_iconpack", "hide_content"
    };
}
