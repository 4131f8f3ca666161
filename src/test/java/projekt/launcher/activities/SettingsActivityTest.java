/*
 * Exercises the settings activity end to end on Robolectric: pages are opened by clicking rows by
 * their visible text, choices are made in list dialogs, and each test then checks the shared
 * preferences that were written or the effect on a launcher activity built in the same process.
 * Rows are read from the children of the content view's root, and a row that is a group stands for
 * its first child, so labels wrapped in buttons are matched by their text. Navigation runs through
 * a nav controller whose back stack entries carry route arguments and lifecycle states. All tests
 * share the default preferences of the Robolectric application, and the premium state is reset
 * after each test so a full-version test does not leak into the next.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import hype.AdapterItem;
import hype.AllAppsAdapter;
import hype.AppHolder;
import hype.BadgeRenderer;
import hype.Launcher;
import hype.LauncherApp;
import hype.LicenseStore;
import hype.LifecycleState;
import hype.NavBackStackEntry;
import hype.PreferencesProvider;
import hype.NavController;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.Start;
import projekt.launcher.appprediction.LaunchedAppsLogger;
import projekt.launcher.utils.CustomShortcutsUtil$SmartspacePreferencesShortcut;
import projekt.launcher.views.CustomScrimView;
import projekt.launcher.views.smartspace.SmartspaceView;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The one application instance for the test; settings pages and any launcher built here share
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default preferences of the test application: the settings pages write here and the launcher
     * reads from here, so tests assert on this object directly.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Runs after every test and puts the premium state back to unpaid, because that state lives in
     * a static field and the gesture test switches it on.
     */
    @After
    public void unpaid() {
        LicenseStore.premiumState.updateState(null, Boolean.FALSE);
    }

    /**
     * setup() runs create, start and resume, so the first page is already built when this returns.
     */
    private static SettingsActivity start(Intent intent) {
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper first so pending navigation and page builds have run before the rows
     * are read.
     */
    private static List<View> rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View row = screen.getChildAt(i);
            // A row that is a group contributes its first child, so a button wrapping a label is
            // seen as that label.
            rows.add(row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row);
        }
        return rows;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(activity)) {
            // Rows without text, such as sliders or checkbox-free spacers, count as empty strings
            // so the indices match those from rows().
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : "");
        }
        return texts;
    }

    /** The row that shows the text, or the row that starts with it followed by ": ". */
    private static View row(Activity activity, String text) {
        for (View row : rows(activity)) {
            String shown = row instanceof TextView ? ((TextView) row).getText().toString() : "";
            // Matching the text followed by ": " lets a list row that shows its current value, as
            // in "pref_swipe_down_action: all_apps", be found by its key alone.
            if (shown.equals(text) || shown.startsWith(text + ": ")) {
                return row;
            }
        }
        // The failure message lists every row text seen, so a wrong label shows what the page held
        // instead.
        throw new AssertionError(text + " not in " + texts(activity));
    }

    /** Clicks the row, or the button that holds it. */
    private static void click(Activity activity, String... path) {
        // Each text is looked up on the page reached by the previous click, so a path names rows
        // from the outer page inward, as in "interface", "interface_drawer", "hidden_apps".
        for (String text : path) {
            View row = row(activity, text);
            // Some rows take clicks on their wrapping view rather than on the label, so the parent
            // is clicked when it has a listener; the looper is idled after each click so the next
            // page exists.
            View parent = (View) row.getParent();
            (parent.hasOnClickListeners() ? parent : row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void choose(String value) {
        // The latest dialog must be a list AlertDialog; its adapter items are the choice texts
        // shown to the user.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<CharSequence> items = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            items.add((CharSequence) dialog.getListView().getAdapter().getItem(i));
        }
        // Clicks the item at the position of the wanted text, as a tap in the list would, then
        // idles so the listener's write lands before the caller checks it.
        shadowOf(dialog.getListView()).performItemClick(items.indexOf(value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAtHomeWithTheAreasAfterCreatingTheMissingPreferences() {
        // A fresh Robolectric application has no preferences file yet; opening settings must
        // create it.
        assertFalse(PreferencesProvider.exists(app));
        List<String> home = texts(start(new Intent()));
        assertTrue(PreferencesProvider.exists(app));
        assertEquals("home", home.get(0));
        assertTrue(home.containsAll(List.of("colors", "gestures", "interface", "widgets", "backup_restore", "Back")));
    }

    @Test
    public void integrationActionAndSmartspaceShortcutPickTheFirstPage() {
        // An external integration-config action opens settings directly on the integrations page
        // rather than at home.
        assertEquals("integrations", texts(start(new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION"))).get(0));
        // The smartspace shortcut starts its intent through the application; replaying that intent
        // into settings must open the smartspace widget page first.
        new CustomShortcutsUtil$SmartspacePreferencesShortcut().onClick(new View(app));
        Intent shortcut = shadowOf(app).getNextStartedActivity();
        assertEquals("widgets_smartspace", texts(start(shortcut)).get(0));
    }

    @Test
    public void backGoesBackAPageAndLeavesFromHome() {
        SettingsActivity activity = start(new Intent());
        click(activity, "interface", "interface_drawer");
        // Back from a sub page pops one level, and the "Back" row does the same, until back at
        // home finishes the activity.
        activity.onBackPressed();
        assertEquals("interface", texts(activity).get(0));
        click(activity, "Back");
        assertEquals("home", texts(activity).get(0));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // In first-run mode, leaving home sends the user to the home screen through a
        // HOME-category intent and finishes settings.
        SettingsActivity firstRun = start(new Intent().putExtra("first_run", true));
        click(firstRun, "Back");
        assertTrue(shadowOf(firstRun).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(firstRun.isFinishing());
    }

    @Test
    public void routesCarryTheirArgumentsAndEntriesFollowTheBackStack() {
        // Works on the controller directly, without clicking, to check routing and entry
        // lifecycles.
        NavController navigation = start(new Intent()).navigation.navController;
        NavBackStackEntry home = navigation.currentEntry();
        // The route's trailing segment becomes the integer argument "index", here 2.
        navigation.navigate("custom_tabs_content/2");
        NavBackStackEntry tab = navigation.currentEntry();
        assertEquals(2, tab.arguments.getInt("index"));
        // The covered home entry drops to CREATED while the new top entry is RESUMED.
        assertEquals(LifecycleState.CREATED, home.savedStateController.currentState);
        assertEquals(LifecycleState.RESUMED, tab.savedStateController.currentState);
        // A route with an extra segment, or one that matches no destination, is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> navigation.navigate("custom_tabs_content/2/3"));
        assertThrows(IllegalArgumentException.class, () -> navigation.navigate("custom_tab"));
        // A tab's index that is no number leads to no destination.
        assertEquals(IllegalArgumentException.class,
                assertThrows(IllegalArgumentException.class, () -> navigation.navigate("custom_tabs_content/two")).getClass());

        navigation.navigate("restore/" + Uri.encode("content://docs/a b.zip"));
        assertEquals("content://docs/a b.zip", navigation.currentEntry().arguments.getString("uri"));
        // Two pops return to home: the first removes the restore entry, the second the tab, after
        // which the tab is DESTROYED and home RESUMED again.
        assertTrue(navigation.popBackStack());
        assertTrue(navigation.popBackStack());
        assertEquals(LifecycleState.DESTROYED, tab.savedStateController.currentState);
        assertEquals(LifecycleState.RESUMED, home.savedStateController.currentState);
        // Popping the root entry is refused and returns false.
        assertFalse(navigation.popBackStack());
    }

    @Test
    public void gesturesAreForTheFullVersionWhereTheChosenActionIsWritten() {
        SettingsActivity activity = start(new Intent());
        click(activity, "gestures");
        // Without premium the gesture rows are shown but disabled.
        assertFalse(row(activity, "pref_double_tap_action").isEnabled());

        // After premium is switched on, the test leaves and re-enters gestures so the page is
        // built with the new state.
        LicenseStore.premiumState.updateState(null, Boolean.TRUE);
        activity.onBackPressed();
        click(activity, "gestures", "pref_swipe_down_action");
        choose("all_apps");
        assertEquals("all_apps", prefs.getString("pref_swipe_down_action", null));
        // The row's summary follows the stored value after the dialog closes.
        assertEquals("pref_swipe_down_action: all_apps", ((TextView) row(activity, "pref_swipe_down_action")).getText().toString());
    }

    @Test
    public void pagesWriteTheKeysThatTheLauncherReads() {
        SettingsActivity activity = start(new Intent());
        // Clicking the toggle row writes true for its key.
        click(activity, "interface", "interface_desktop", "wallpaper_dimmer_toggle");
        assertTrue(prefs.getBoolean("wallpaper_dimmer_toggle", false));
        // The slider sits in the row just after its label, found through the label showing its
        // default value 0.2.
        SeekBar strength = (SeekBar) rows(activity).get(texts(activity).indexOf("wallpaper_dimmer_strength: 0.2") + 1);
        strength.setProgress(50);
        // The value is written when the touch ends, so the test calls onStopTrackingTouch as a
        // lifting finger would; progress 50 is stored as 0.5.
        shadowOf(strength).getOnSeekBarChangeListener().onStopTrackingTouch(strength);
        assertEquals(0.5f, prefs.getFloat("wallpaper_dimmer_strength", 0f), 0f);

        // Two backs climb from interface_desktop to interface and then to home.
        activity.onBackPressed();
        activity.onBackPressed();
        click(activity, "iconography", "pref_icon_badging_placement");
        choose("bottom_left");
        assertEquals("bottom_left", prefs.getString("pref_icon_badging_placement", null));

        activity.onBackPressed();
        // commit() writes synchronously, so the values are in place before the page reads them.
        prefs.edit().putString("pref_accent_color", "#ff0000").putString("pref_theme", "dark").commit();
        // Reset on the colours page removes the accent colour but keeps the chosen theme.
        click(activity, "colors", "Reset");
        assertFalse(prefs.contains("pref_accent_color"));
        assertEquals("dark", prefs.getString("pref_theme", null));
    }

    @Test
    public void rowsSetTheKeysThatOnlyTheLauncherReadAndReachWhatReadsThem() {
        // Smartspace and the icon back shape are switched on before the launcher is built, so the
        // views checked later exist.
        prefs.edit().putBoolean("pref_smartspace", true).putBoolean("pref_draw_icon_back_shape", true).commit();
        ActivityController<ProjektLauncher> running = Robolectric.buildActivity(ProjektLauncher.class).setup();
        SettingsActivity activity = start(new Intent());
        // The typography page's font and text-style rows are set one after the other.
        click(activity, "typography", "primary_font_id");
        choose("serif");
        click(activity, "pref_text_style");
        choose("1");
        // A badge renderer built now picks up the chosen serif font, and the text style choice "1"
        // is read back as the int 1 by the shared settings.
        assertEquals(Typeface.create("serif", Typeface.NORMAL), new BadgeRenderer(app, 100).textPaint.getTypeface());
        assertEquals(1, AppHolder.getSettings().getTextStyle());

        activity.onBackPressed();
        click(activity, "iconography", "pref_draw_icon_shape_color_mode");
        choose("dynamic");
        // Only the icon's own colour is kept per icon.
        Drawable icon = new ColorDrawable(Color.RED);
        // Applying the shape with the dynamic mode stores a colour entry keyed by this drawable in
        // the icon handler.
        LauncherApp.getInstance(app).getIconsHandler().applyIconShape(icon);
        assertTrue(LauncherApp.getInstance(app).getIconsHandler().shapeColors.containsKey(icon));

        // The home is made again with the new icons; its smartspace and scrim follow the rows below.
        ProjektLauncher home = running.get();
        SmartspaceView smartspace = home.findViewById(R.id.smartspace);
        CustomScrimView scrim = home.findViewById(R.id.scrim_view);
        activity.onBackPressed();
        click(activity, "widgets", "widgets_smartspace", "pref_smartspace_color");
        choose(String.valueOf(Color.WHITE));
        // The running smartspace's clock takes the new colour without the home being restarted.
        assertEquals(Color.WHITE, smartspace.clockView.getCurrentTextColor());
        activity.onBackPressed();
        click(activity, "widgets_qsb", "styled_assistant_icons_enabled");
        // The QSB page's toggle reaches the shared settings read by the launcher.
        assertTrue(AppHolder.getSettings().styledAssistantIconsEnabled.get());

        // The tint, on by default, goes off: the scrim's insets leave the navigation bar alone.
        activity.onBackPressed();
        // Two backs from widgets_qsb reach home, from where the drawer page is opened.
        activity.onBackPressed();
        click(activity, "interface", "interface_drawer", "pages_enable_drawer_navbar_tint");
        // The bar colour is set first and insets applied afterwards; with the tint off, the scrim
        // leaves the black bar as it was.
        home.getWindow().setNavigationBarColor(Color.BLACK);
        scrim.applyInsets(new Rect());
        assertEquals(Color.BLACK, home.getWindow().getNavigationBarColor());
    }

    @Test
    public void searchListsThePagesWhoseTitleHoldsTheQueryWithTheirWay() {
        SettingsActivity settings = start(new Intent());
        click(settings, "search");
        // The query field is the screen's second child; the upper-case "HIDDEN" still finds
        // hidden_apps, so the match ignores case.
        ViewGroup screen = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) screen.getChildAt(1)).setText("HIDDEN");
        // Each result shows a page title and, on a second line, its way from home; clicking it
        // opens that page.
        click(settings, "hidden_apps\nhome > interface > interface_drawer");
        assertEquals("hidden_apps", texts(settings).get(0));
    }

    @Test
    public void debuggingShowsTheReportOfTheLaunchLog() throws Exception {
        // One launch is logged before settings opens, so the report has exactly one app and one
        // entry.
        LaunchedAppsLogger.INSTANCE.logAppLaunch(app, "a/.A", Process.myUserHandle());
        SettingsActivity settings = start(new Intent());
        click(settings, "debugging", "lapp_debug");
        // The report text fills in after the page opens; the loop waits at most 200 × 25 ms = 5 s,
        // idling the looper on each texts call.
        for (int i = 0; i < 200 && texts(settings).get(1).isEmpty(); i++) {
            Thread.sleep(25);
        }
        assertTrue(texts(settings).get(1), texts(settings).get(1).startsWith("apps 1\nentries 1\n"));
    }

    @Test
    public void hiddenAppsPageHidesAnAppThatTheDrawerLeavesOut() {
        ComponentName zebra = install("com.example.zebra", "Zebra");
        install("com.example.apple", "Apple");
        SettingsActivity activity = start(new Intent());
        click(activity, "interface", "interface_drawer", "hidden_apps");
        // The hidden apps page lists apps only after a biometric pass, which the shadow grants
        // here.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        click(activity, "Zebra");
        assertTrue(((CheckBox) row(activity, "Zebra")).isChecked());
        // Hidden apps are stored as flattened component names in a string set under all_apps_hide.
        assertEquals(Set.of(zebra.flattenToString()), prefs.getStringSet("all_apps_hide", null));

        // A launcher built afterwards reads that set; only adapter items with app info are
        // counted, which skips headers and dividers.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        List<String> shown = new ArrayList<>();
        for (Object item : ((AllAppsAdapter) list.getAdapter()).allAppsModel.items) {
            AppInfo info = ((AdapterItem) item).appInfo;
            if (info != null) {
                shown.add(info.title.toString());
            }
        }
        assertEquals(List.of("Apple"), shown);
    }

    @Test
    public void protectedPagesShowTheirAppsOnlyAfterTheBiometricPrompt() {
        install("com.example.zebra", "Zebra");
        SettingsActivity activity = start(new Intent());
        click(activity, "interface", "interface_drawer", "locked_apps");
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        // The prompt's subtitle is the settings one, so the page is the one that asked.
        assertEquals(activity.getString(R.string.biometric_title_settings_subtitle), prompt.getSubtitle());
        assertFalse(texts(activity).contains("Zebra"));
        // Cancelling the prompt leaves the protected page and shows interface_drawer again.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        assertEquals("interface_drawer", texts(activity).get(0));

        // Opening the page again raises a new prompt; a successful pass then lists the installed
        // apps.
        click(activity, "locked_apps");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(texts(activity).contains("Zebra"));
    }

    @Test
    public void backupIsWrittenAndRestorePutsItsSettingsBack() throws Exception {
        // The value the backup must carry.
        prefs.edit().putString("pref_icon_badging_style", "text").commit();
        SettingsActivity activity = start(new Intent());
        // The first "Back up" opens the backup page; clicking includeWallpaper and includeLayout
        // toggles them, and the second "Back up" asks for a document to create.
        click(activity, "backup_restore", "Back up");
        assertEquals("backup", texts(activity).get(0));
        click(activity, "includeWallpaper", "includeLayout", "Back up");
        File file = new File(app.getCacheDir(), "settings.zip");
        // The document request is answered with a file in the cache directory.
        answer(activity, Intent.ACTION_CREATE_DOCUMENT, Uri.fromFile(file));
        // Writing the archive runs off the click; up to 500 × 10 ms = 5 s are waited for the page
        // to return to backup_restore.
        for (int i = 0; i < 500 && !"backup_restore".equals(texts(activity).get(0)); i++) {
            Thread.sleep(10);
        }
        assertTrue(file.length() > 0);

        // Values changed after the backup: restore must bring back "text" and drop wallpaper_zoom,
        // which the backup did not hold.
        prefs.edit().putString("pref_icon_badging_style", "dot").putBoolean("wallpaper_zoom", false).commit();
        click(activity, "Restore");
        answer(activity, Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(file));
        // Reading the archive also takes time; the page is ready once a "preferences" row appears.
        for (int i = 0; i < 500 && !texts(activity).contains("preferences"); i++) {
            Thread.sleep(10);
        }
        // The restore page's second row is "settings", listing what the archive holds.
        assertEquals("settings", texts(activity).get(1));
        // The second "Restore" applies the archive and returns to backup_restore.
        click(activity, "Restore");
        assertEquals("text", prefs.getString("pref_icon_badging_style", null));
        assertFalse(prefs.contains("wallpaper_zoom"));
        assertEquals("backup_restore", texts(activity).get(0));
    }

    /** Sets the slider under the key's row to the value, as a finger that lets go there. */
    private static void slide(Activity activity, String key, int value) {
        List<View> rows = rows(activity);
        // The slider is the view right after the key's row in rows(), so the index is one past the
        // row's own.
        SeekBar slider = (SeekBar) rows.get(rows.indexOf(row(activity, key)) + 1);
        slider.setProgress(value);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    private static ProjektLauncher home() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Idling lets the launcher's posted loading work finish before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** The drawer's first app, laid out. */
    private static TextView drawerIcon(ProjektLauncher launcher) {
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        // Measuring and laying out at 480 × 4000 px creates view holders for the list's first
        // positions.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // The loop skips non-app rows such as headers and expects at least one app among the
        // laid-out holders.
        for (int i = 0; ; i++) {
            if (list.findViewHolderForAdapterPosition(i).itemView instanceof BubbleTextView) {
                return (TextView) list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
    }

    private static int iconWidth(View view) {
        // Index 1 of the compound drawables is the top one, where the icon is drawn above its
        // label.
        return ((TextView) view).getCompoundDrawables()[1].getBounds().width();
    }

    @Test
    public void eachTemperatureUnitShowsInTheRunningSmartspaceAndInAHomeStartedAfter() {
        prefs.edit().putBoolean("pref_smartspace", true).putBoolean("pref_smartspace_show_weather", true).commit();
        SmartspaceView running = home().findViewById(R.id.smartspace);
        SettingsActivity activity = start(new Intent());
        click(activity, "widgets", "widgets_smartspace");
        // Unset, the row shows the unit that the launcher falls back to (this locale's country: US).
        assertEquals("pref_temperature_unit: use_fahrenheit", ((TextView) row(activity, "pref_temperature_unit")).getText());
        String[] units = {"use_kelvin", "use_celsius", "use_fahrenheit"};
        int[] formats = {R.string.weather_degrees_kelvin, R.string.weather_degrees_celsius, R.string.weather_degrees_fahrenheit};
        // For each unit, the placeholder "--" formatted with that unit's string must show both in
        // the smartspace that was running and in a home built after the change.
        for (int i = 0; i < units.length; i++) {
            click(activity, "pref_temperature_unit");
            choose(units[i]);
            String placeholder = app.getString(formats[i], "--");
            assertEquals(placeholder, running.titleWeatherText.getText().toString());
            SmartspaceView started = home().findViewById(R.id.smartspace);
            assertEquals(placeholder, started.titleWeatherText.getText().toString());
        }
    }

    @Test
    public void iconSizeRowsScaleTheIconsOfTheDrawerTheDockAndThePagesOfTheRunningHome() throws Exception {
        Start.install(Intent.ACTION_DIAL);
        // The base icon size in pixels; the slider values are percentages of it, so 150 gives 1.5
        // × size in the drawer, 120 gives 1.2 × in the dock and 50 gives 0.5 × on pages.
        int size = app.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        ActivityController<ProjektLauncher> running = Robolectric.buildActivity(ProjektLauncher.class).setup();
        SettingsActivity activity = start(new Intent());
        click(activity, "iconography", "iconography_drawer");
        slide(activity, "pref_custom_icon_size", 150);
        activity.onBackPressed();
        click(activity, "iconography_dock");
        slide(activity, "pref_custom_dock_icon_size", 120);
        activity.onBackPressed();
        click(activity, "iconography_desktop");
        slide(activity, "pref_custom_workspace_icon_size", 50);

        // The icon-size changes reach the running launcher through posted work, drained here
        // before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = running.get();
        assertEquals(Math.round(size * 1.5f), iconWidth(drawerIcon(launcher)));
        // The dock's first child is read as its first icon.
        assertEquals(Math.round(size * 1.2f), iconWidth(((ViewGroup) launcher.findViewById(R.id.hotseat)).getChildAt(0)));
        ShortcutInfo item = new ShortcutInfo();
        item.container = -100;
        item.screenId = 0;
        item.title = "Zebra";
        item.icon = new ColorDrawable(Color.RED);
        // The item is bound into the running launcher after the change, so its page cell must show
        // the new scaled size too.
        Launcher.getLauncher(launcher).bindAddedItems(new ArrayList<>(List.of(item)), false);
        ViewGroup page = (ViewGroup) ((ViewGroup) launcher.findViewById(R.id.workspace)).getChildAt(0);
        assertEquals(Math.round(size * 0.5f), iconWidth(page.getChildAt(0)));
    }

    /** The view type of the drawer's first app (2) or folder (64). */
    private static int firstEntry(AllAppsAdapter adapter) {
        // Walks the adapter's items in drawer order and stops at the first app or folder entry.
        for (Object item : adapter.allAppsModel.items) {
            int type = ((AdapterItem) item).viewType;
            if (type == 2 || type == 64) {
                return type;
            }
        }
        // 0 when the drawer shows neither an app nor a folder.
        return 0;
    }

    @Test
    public void drawerRowsChangeTheRunningDrawer() {
        install("com.example.zebra", "Zebra");
        install("com.example.apple", "Apple");
        ProjektLauncher launcher = home();
        View searchBar = launcher.findViewById(R.id.search_container_all_apps);
        SettingsActivity activity = start(new Intent());
        // Creates a folder and adds Zebra to it; with folders not yet first, the first entry is
        // still an app (2).
        click(activity, "interface", "interface_drawer", "interface_drawer_folders", "custom_folders", "New folder", "com.example.zebra");
        AllAppsAdapter adapter = (AllAppsAdapter) ((AllAppsRecyclerView) launcher.findViewById(R.id.apps_list_view)).getAdapter();
        assertEquals(2, firstEntry(adapter));

        activity.onBackPressed();
        activity.onBackPressed();
        activity.onBackPressed();
        // Three backs return to the drawer page; putting folders first makes the folder (64) lead
        // once the rebuild has run on the looper.
        click(activity, "pref_show_folders_first");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(64, firstEntry(adapter));

        // The search bar row is a toggle: the first click hides the bar in the running home and in
        // one started afterwards, the second shows it again.
        click(activity, "pref_show_drawer_search_bar");
        assertEquals(View.GONE, searchBar.getVisibility());
        assertEquals(View.GONE, home().findViewById(R.id.search_container_all_apps).getVisibility());
        click(activity, "pref_show_drawer_search_bar");
        assertEquals(View.VISIBLE, searchBar.getVisibility());
    }

    @Test
    public void aThemeChosenWhileTheAppRunsColoursTheRunningHome() {
        install("com.example.zebra", "Zebra");
        ActivityController<ProjektLauncher> running = Robolectric.buildActivity(ProjektLauncher.class).setup();
        SettingsActivity activity = start(new Intent());
        click(activity, "colors", "colors_theme", "pref_theme");
        choose("dark");
        // The drawer label colour of the running home changes with each theme choice, with no
        // restart.
        assertEquals(0xffe5e7e4, drawerIcon(running.get()).getCurrentTextColor());
        click(activity, "pref_theme");
        choose("light");
        assertEquals(0xff181b1b, drawerIcon(running.get()).getCurrentTextColor());
    }

    /**
     * Native graphics mode makes drawing into bitmaps produce real pixels, which shapeEdge relies
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackShapesColourModeRedrawsTheRunningHomesIcons() throws Exception {
        Start.install(Intent.ACTION_DIAL);
        // The back shape must be on before the launcher is built so icons are drawn with it.
        prefs.edit().putBoolean("pref_draw_icon_back_shape", true).commit();
        ActivityController<ProjektLauncher> running = Robolectric.buildActivity(ProjektLauncher.class).setup();
        // Static, the shape is white; dynamic, it takes the icon's colours.
        assertEquals(Color.WHITE, shapeEdge(drawerIcon(running.get())));
        // The dock icon is checked alongside the drawer one, in both colour modes.
        assertEquals(Color.WHITE, shapeEdge(((ViewGroup) running.get().findViewById(R.id.hotseat)).getChildAt(0)));
        SettingsActivity activity = start(new Intent());
        click(activity, "iconography", "pref_draw_icon_shape_color_mode");
        choose("dynamic");
        // The redraw of the running home's icons is posted, so the looper is idled before reading
        // pixels.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Color.WHITE, shapeEdge(drawerIcon(running.get())));
        assertNotEquals(Color.WHITE, shapeEdge(((ViewGroup) running.get().findViewById(R.id.hotseat)).getChildAt(0)));
    }

    /** The colour of the icon's back shape at its left edge, beside the icon. */
    private static int shapeEdge(View view) {
        Drawable icon = ((TextView) view).getCompoundDrawables()[1];
        // Draws the icon into a 100 × 100 bitmap and reads pixel (10, 50), 10 px in from the left
        // and halfway down.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 100, 100);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 50);
    }

    /** Answers the document request that the page started with the uri. */
    private static void answer(SettingsActivity activity, String action, Uri uri) {
        // Takes the pending document request, checks that it asks for the expected action, and
        // returns RESULT_OK with the uri as data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Idles so the page's result handling starts before the caller waits on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs a launchable app whose activity has the given label. */
    private ComponentName install(String packageName, String label) {
        // The activity is registered with the package manager and with LauncherApps, whose listing
        // the drawer and the hidden apps page read.
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        // LauncherActivityInfo is built through reflection with the application, the activity
        // info, fixed incremental-state values and the current user.
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(
                        activity, new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
        return new ComponentName(packageName, activity.name);
    }
}
