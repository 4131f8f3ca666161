/*
 * Robolectric tests of hiding dashboard apps through the "pref_hidden_dashboards" setting. Before
 * each test the red and green icon packs and a theme package are installed, each with a dashboard
 * activity the launcher can list, together with a notes app that is no dashboard. One test changes
 * the setting while the home runs and waits for the home to be recreated with a smaller drawer.
 * The other runs the updater directly for each mode and reads the stored "all_apps_hide" set that
 * it edits.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.launcher3.AppInfo;
import com.android.launcher3.DashboardQueries;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class HiddenDashboardsTest {
    /**
     * Each icon pack's dashboard lives in the pack's own package; the theme is a package that
     * answers the theme action.
     */
    private static final ComponentName RED_DASHBOARD = new ComponentName(IconPacks.RED_PACK, IconPacks.RED_PACK + ".Main");
    private static final ComponentName GREEN_DASHBOARD = new ComponentName(IconPacks.GREEN_PACK, IconPacks.GREEN_PACK + ".Main");
    private static final ComponentName THEME_DASHBOARD = new ComponentName("com.example.theme", "com.example.theme.Main");

    private Application app;

    @Before
    public void installPacksAndATheme() throws Exception {
        // Clears the singletons first, so instances from an earlier test's application are not
        // reused.
        IconPacks.reset();
        app = RuntimeEnvironment.getApplication();
        IconPacks.installRedPack();
        IconPacks.installGreenPack();
        IconPacks.installPack("com.example.theme", DashboardQueries.THEME_ACTION, "Theme");
        // The MAIN/LAUNCHER filter makes each dashboard a launchable app that the drawer lists.
        for (ComponentName dashboard : new ComponentName[] {RED_DASHBOARD, GREEN_DASHBOARD, THEME_DASHBOARD}) {
            IconPacks.installApp(dashboard);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(dashboard, launcher);
        }
        IconPacks.installApp(IconPacks.NOTES);
    }

    @After
    public void forgetInstances() {
        IconPacks.reset();
    }

    /**
     * The components of the drawer items that carry an app; items whose appInfo is null are
     * skipped.
     */
    private static Set<ComponentName> drawerApps(ProjektLauncher launcher) {
        AllAppsAdapter adapter = (AllAppsAdapter) ((androidx.recyclerview.widget.RecyclerView)
                launcher.findViewById(R.id.apps_list_view)).getAdapter();
        Set<ComponentName> shown = new HashSet<>();
        for (Object item : adapter.allAppsModel.items) {
            AppInfo app = ((AdapterItem) item).appInfo;
            if (app != null) {
                shown.add(app.componentName);
            }
        }
        return shown;
    }

    /**
     * An empty set stands for no stored value.
     */
    private Set<String> hiddenApps() {
        return AppHolder.getInstance().prefs.getStringSet("all_apps_hide", Collections.emptySet());
    }

    /**
     * Before the change the red pack's dashboard is in the drawer; afterwards both pack dashboards
     * are gone.
     */
    @Test
    public void choosingIconPacksLeavesTheirDashboardsOutOfTheRecreatedDrawer() throws Exception {
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher first = controller.get();
        assertTrue(drawerApps(first).contains(RED_DASHBOARD));

        // Writing the setting alone starts the update; the test never calls the updater here.
        AppHolder.getInstance().prefs.edit().putString("pref_hidden_dashboards", "icon_pack_dashboards").commit();
        // The dashboards are hidden in the background, then the home is recreated on the main thread.
        for (int i = 0; i < 100 && controller.get() == first; i++) {
            // Polls up to 100 × 50 ms until the controller holds a different activity; idling runs
            // the recreate posted to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ProjektLauncher recreated = controller.get();
        assertNotSame(first, recreated);
        // Idles once more so the recreated home fills its drawer before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the theme's dashboard and the notes app are left, so the icon pack mode hid both
        // pack dashboards and nothing else.
        assertEquals(Set.of(THEME_DASHBOARD, IconPacks.NOTES), drawerApps(recreated));
        assertEquals(recreated, LauncherApp.getInstance().config);
    }

    @Test
    public void eachModeSetsBothKindsOfDashboardAndAnUnknownOneChangesNothing() {
        Set<String> packs = Set.of(RED_DASHBOARD.flattenToString(), GREEN_DASHBOARD.flattenToString());
        String theme = THEME_DASHBOARD.flattenToString();
        String notes = IconPacks.NOTES.flattenToString();
        // The notes app and the theme dashboard start out hidden, as if hidden by hand.
        AppHolder.getInstance().prefs.edit().putStringSet("all_apps_hide", Set.of(notes, theme)).commit();

        // This mode leaves the set unchanged: the theme dashboard stays hidden and no pack
        // dashboard is added.
        update("substratum_dashboards");
        assertEquals(Set.of(notes, theme), hiddenApps());
        update("all_dashboards");
        Set<String> all = new HashSet<>(packs);
        all.add(theme);
        all.add(notes);
        assertEquals(all, hiddenApps());
        // An unknown mode keeps whatever the previous mode stored.
        update("unknown");
        assertEquals(all, hiddenApps());
        // Both kinds of dashboard are shown again, while the notes app, which is no dashboard,
        // stays hidden.
        update("no_dashboards");
        assertEquals(Set.of(notes), hiddenApps());
    }

    /**
     * Runs the updater on the test thread, so the stored set can be read right after it returns.
     */
    private void update(String mode) {
        AppHolder.getInstance().prefs.edit().putString("pref_hidden_dashboards", mode).commit();
        new HiddenDashboardsUpdater(app, null, 3).run();
    }
}
