/*
 * Tests the launcher's all-apps drawer under Robolectric. Setup installs five launchable apps
 * through the shadow package manager and LauncherApps, hides one through a preference, then builds
 * the launcher activity. Most tests read both the adapter's model and the laid-out rows. They
 * check title order, sections, drawer folders, search, the empty row, opening and closing the
 * drawer through state actions, and app starts, including the prompt for a locked app. The install
 * helper is static so the folder tests can reuse it.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Utilities;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.widget.WidgetsFullSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hype.AdapterItem;
import hype.AllAppsAdapter;
import hype.AppHolder;
import hype.AppListBuilder;
import hype.SectionHeader;
import hype.StateBinder;
import projekt.launcher.applock.LockPromptActivity;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.CustomScrimView;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

@RunWith(RobolectricTestRunner.class)
public class AppDrawerTest {
    private ActivityController<ProjektLauncher> controller;
    private ProjektLauncher launcher;
    private AllAppsRecyclerView list;
    private AllAppsAdapter adapter;
    /**
     * The adapter's model. Its items list is indexed by adapter position, and shownTitles relies
     * on that when it pairs rows with items.
     */
    private AppListBuilder apps;

    /** Installs a launchable app whose activity has the given label. */
    static ComponentName install(String packageName, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Main";
        // A non-localized label needs no resources, so the drawer title equals the string passed
        // in.
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        // Registers the activity with the package manager so the component resolves when the
        // launcher starts it.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        // The constructor is not public, so it is called through reflection. The incremental state
        // reports the app as not loading and fully loaded.
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(
                        activity, new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())));
        // Adding the activity for the current user is what makes it appear in the launcher's app
        // list.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
        return new ComponentName(packageName, activity.name);
    }

    @Before
    public void startWithApps() {
        // The lowercase "banana" among capitalised titles tests that ordering ignores case.
        install("com.example.zebra", "Zebra");
        install("com.example.banana", "banana");
        install("com.example.apple", "Apple");
        install("com.example.avocado", "Avocado");
        ComponentName hidden = install("com.example.hidden", "Hidden");
        // Written before the activity is built, so the launcher reads the hidden set and the intro
        // flag when it starts.
        AppHolder.getInstance().prefs.edit()
                .putStringSet("all_apps_hide", Collections.singleton(hidden.flattenToString()))
                .putBoolean("intro_shown", true).commit();
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        launcher = controller.get();
        list = launcher.findViewById(R.id.apps_list_view);
        adapter = (AllAppsAdapter) list.getAdapter();
        apps = adapter.allAppsModel;
    }

    /** The titles of the app rows as the list shows them. */
    private List<String> shownTitles() {
        // Runs pending main-thread work so the list reflects the latest model before layout.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // A 4000-pixel-tall layout gives every row a view holder. Without it,
        // findViewHolderForAdapterPosition returns null for rows off screen, and the loop would
        // fail.
        list.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // View type 2 marks app rows. Section, folder, search and empty rows are skipped.
            if (holder.getItemViewType() == 2) {
                AdapterItem item = (AdapterItem) apps.items.get(i);
                // The bound view's tag must be the same AppInfo as the model item at that
                // position, so binding matches the model.
                assertSame(item.appInfo, holder.itemView.getTag());
                titles.add(((TextView) holder.itemView).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void drawerListsTheVisibleAppsByTitleInSections() {
        // "Hidden" is missing, and "banana" sits between "Avocado" and "Zebra", so sorting ignores
        // case.
        assertEquals(List.of("Apple", "Avocado", "banana", "Zebra"), shownTitles());
        List<String> sections = new ArrayList<>();
        for (Object header : apps.sections) {
            sections.add(((SectionHeader) header).name);
        }
        // One section per first letter, shown in upper case, so "banana" falls under "B".
        assertEquals(List.of("A", "B", "Z"), sections);
        assertEquals(0.0f, ((SectionHeader) apps.sections.get(0)).position, 0f);
        assertEquals("A", ((AdapterItem) apps.items.get(1)).sectionName);
        // Item 1 is Avocado, the second app under "A". Apple is row 0, so rowInSection counts from
        // zero.
        assertEquals(1, ((AdapterItem) apps.items.get(1)).rowInSection);
    }

    @Test
    public void foldersJoinTheListWithTheirInstalledAppsOnly() {
        // "Tools" holds one installed app and one component that no installed app has. "Gone"
        // holds only the missing one.
        DrawerFolderInfo tools = folder("Tools", "com.example.apple/com.example.apple.Main", "com.example.gone/.Main");
        DrawerFolderInfo gone = folder("Gone", "com.example.gone/.Main");
        Utilities.DRAWER_FOLDERS.add(tools);
        Utilities.DRAWER_FOLDERS.add(gone);
        try {
            // DRAWER_FOLDERS is static, so the model must be rebuilt to pick up the folders added
            // after setup.
            apps.rebuildItems();
            shownTitles();
            // Position 3 follows Apple, Avocado and banana, so the folder row is sorted by its
            // title among the app titles, ahead of Zebra.
            AdapterItem row = (AdapterItem) apps.items.get(3);
            assertEquals(64, row.viewType);
            assertSame(tools, row.folderItem.folderInfo);
            // The missing component is dropped from the folder's contents.
            assertEquals(1, tools.contents.size());
            assertEquals("Apple", tools.contents.get(0).title.toString());
            FolderIcon icon = (FolderIcon) ((ViewGroup) list.findViewHolderForAdapterPosition(3).itemView).getChildAt(0);
            assertEquals("Tools", icon.folderName.getText().toString());
            // Four app rows plus "Tools". "Gone" has no installed app left and gets no row.
            assertEquals(5, apps.items.size());
        } finally {
            // Clearing the static list in finally keeps the folders out of the other tests, even
            // when an assertion fails.
            Utilities.DRAWER_FOLDERS.clear();
        }
    }

    private static DrawerFolderInfo folder(String title, String... components) {
        DrawerFolderInfo folder = new DrawerFolderInfo();
        folder.title = title;
        for (String component : components) {
            ShortcutInfo shortcut = new ShortcutInfo();
            // Contents hold only flattened component strings. The launcher has to match them
            // against installed apps.
            shortcut.componentName = component;
            folder.contents.add(shortcut);
        }
        return folder;
    }

    @Test
    public void typingSearchesAndClearingBringsTheListBack() {
        FallbackAppsSearchView search = launcher.findViewById(R.id.search_box_input);
        // Only "banana" contains "an" in any case.
        search.setText("AN");
        assertEquals(List.of("banana"), shownTitles());
        // The search list holds more than the one app row, so other rows come with the match.
        assertTrue(apps.items.size() > 1);

        search.searchInputListener.query = null;
        // Neither a null nor an empty query may leave a pending message 100 on the search handler.
        search.requestSearch();
        search.searchInputListener.query = "";
        search.requestSearch();
        assertFalse(search.searchInputListener.searchManager.handler.hasMessages(100));

        search.clearSearchResults();
        // Clearing the search drops the stored search components to null, and the full list
        // returns.
        assertNull(apps.searchComponents);
        assertEquals(List.of("Apple", "Avocado", "banana", "Zebra"), shownTitles());
    }

    @Test
    public void hiddenAppsStayOutOfSearchWhenTheSettingSaysSo() {
        FallbackAppsSearchView search = launcher.findViewById(R.id.search_box_input);
        // With this setting on, the hidden app does not match "hid".
        AppHolder.getInstance().prefs.edit().putBoolean("hidden_apps_search", true).commit();
        search.setText("hid");
        assertEquals(List.of(), shownTitles());
        AppHolder.getInstance().prefs.edit().putBoolean("hidden_apps_search", false).commit();
        // A different text is typed so a new search runs under the changed setting.
        search.setText("hidd");
        assertEquals(List.of("Hidden"), shownTitles());
    }

    @Test
    public void stateActionOpensTheDrawerWithItsScrimAndBackClosesIt() {
        CustomScrimView scrim = launcher.findViewById(R.id.scrim_view);
        assertEquals(View.GONE, launcher.allAppsContainer.getVisibility());
        // The drawer starts hidden, with a scrim colour of 0.
        assertEquals(0, scrim.scrimColor);
        Bundle extras = new Bundle();
        extras.putString("action", "all_apps");
        Bundle binder = new Bundle();
        // The action travels inside a StateBinder stored under this key, delivered as a new intent
        // to the running activity.
        binder.putBinder("launcher.state_handler", new StateBinder(extras));
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtras(binder));

        assertEquals(View.VISIBLE, launcher.allAppsContainer.getVisibility());
        // With the drawer open the scrim's progress is 0; after back it is 1.
        assertEquals(0f, scrim.progress, 0f);
        assertNotEquals(0, Color.alpha(scrim.scrimColor));
        launcher.onBackPressed();
        assertEquals(View.GONE, launcher.allAppsContainer.getVisibility());
        assertEquals(1f, scrim.progress, 0f);
        // Back closes the drawer instead of finishing the activity.
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void theOverviewActionShowsTheHomesOptionsAndDefaultPageClosesTheDrawer() throws Exception {
        launcher.performStateAction("all_apps");
        launcher.performStateAction("show_overview");
        // Waits for an empty task on the item writer's executor, then drains the main looper. That
        // lets work the overview action queued run before the sheet is looked for.
        hype.Launcher.getLauncher(launcher).itemWriter.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet lies over the home's views, the drawer, the smartspace and the dock included,
        // and back closes it first.
        View sheet = launcher.floatingContainer.getChildAt(launcher.floatingContainer.getChildCount() - 1);
        assertTrue(sheet instanceof WidgetsFullSheet);
        launcher.onBackPressed();
        assertNull(sheet.getParent());
        // Back removed only the sheet, so the drawer opened before it stays visible.
        assertEquals(View.VISIBLE, launcher.allAppsContainer.getVisibility());
        launcher.performStateAction("default_page");
        assertEquals(View.GONE, launcher.allAppsContainer.getVisibility());
    }

    @Test
    public void searchWithoutMatchesShowsTheEmptyRow() {
        FallbackAppsSearchView search = launcher.findViewById(R.id.search_box_input);
        search.setText("kiwi");
        assertEquals(List.of(), shownTitles());
        assertTrue(apps.isSearchEmpty());
        // No app matches "kiwi", so position 0 is the empty row, view type 4. It shows the loading
        // message string.
        assertEquals(4, adapter.getItemViewType(0));
        assertEquals(launcher.getString(R.string.all_apps_loading_message),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void aLockedAppStartsOnlyAfterItsPromptSucceeds() {
        // Lays the list out so the row at position 0 has a view holder.
        shownTitles();
        AppInfo apple = ((AdapterItem) apps.items.get(0)).appInfo;
        AppHolder.getInstance().prefs.edit()
                .putStringSet("locked_apps", Collections.singleton(apple.componentName.flattenToString())).commit();
        // Position 0 is Apple. Clicking a locked app starts the prompt, not the app.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LockPromptActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(apple.componentName, prompt.getParcelableExtra("target_component", ComponentName.class));

        // A cancelled prompt starts nothing.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The app to start is taken from the result's extra.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_OK,
                new Intent().putExtra("target_component", apple.componentName));
        assertEquals(apple.componentName, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void tappingAnAppStartsIt() {
        shownTitles();
        // Position 1 is Avocado, the second app in title order.
        AppInfo avocado = ((AdapterItem) apps.items.get(1)).appInfo;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(avocado.componentName, started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        // The start intent is a main/launcher intent for the tapped component.
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
