/*
 * Tests the home screen from startup to live events: how the default dock is filled, adding and
 * moving an app with accessibility actions, the layers of a drag preview, the widget list, the
 * wallpaper dimmer, broadcasts for packages, time zones and the screen, state actions, and back
 * handling. The tests share one activity controller, so restart can destroy the running home and
 * start a new one. Before doing so, restart waits for the writer's queued work so the next start
 * reads stored rows. Many checks first drain the writer's executor or idle the main looper,
 * because the launcher delivers its results through them.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.net.Uri;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.widget.WidgetsFullSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import hype.AppHolder;
import hype.ClockDrawable;
import hype.ClockLayers;
import hype.ClockState;
import hype.ClockWatcher;
import hype.FlagHolder;
import hype.Launcher;
import hype.SectionInfo;
import hype.SqlDatabase;
import hype.StateBinder;
import hype.WidgetItem;
import hype.WorkspaceScrim;
import projekt.launcher.views.EditBottomSheetTest;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Set by start and reused by restart and by the state action test, which builds its own
     * controller.
     */
    private ActivityController<ProjektLauncher> controller;

    private ProjektLauncher start() {
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        return controller.get();
    }

    /**
     * Every child is cast to TextView, so this only works on groups whose children are all text
     * views.
     */
    private static List<String> titles(ViewGroup group) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            titles.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Waits for the item writes, then starts the home again. */
    private ProjektLauncher restart() throws Exception {
        // Waiting on an empty task drains the earlier writes before the activity is destroyed.
        Launcher.getLauncher(controller.get()).itemWriter.executor.submit(() -> { }).get();
        controller.pause().stop().destroy();
        return start();
    }

    private static CellLayout page(ProjektLauncher launcher) {
        // Tests get no window layout pass, so the first page is measured and laid out at exactly
        // 500 by 500 px. This sets up the child views and the cell geometry that the accessibility
        // checks use.
        CellLayout page = (CellLayout) ((ViewGroup) launcher.findViewById(R.id.workspace)).getChildAt(0);
        page.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 500, 500);
        return page;
    }

    @Test
    public void theDefaultDockHoldsTheInstalledAppsThatAnswerItsIntents() throws Exception {
        Start.install("android.intent.action.DIAL,android.intent.category.APP_BROWSER");
        ProjektLauncher launcher = start();
        // Messaging and camera have no app here: their places stay out.
        assertEquals(List.of("DIAL", "Launcher settings", "APP_BROWSER"),
                titles(launcher.findViewById(R.id.hotseat)));
        // The dock is filled once: an app installed later doesn't join it on the next start.
        Start.install("android.media.action.STILL_IMAGE_CAMERA");
        // The camera app was installed after the first start, and the dock still holds three
        // entries after the restart.
        assertEquals(3, titles(restart().findViewById(R.id.hotseat)).size());
    }

    @Test
    public void anAppAddedToTheHomeScreenIsThereAfterARestartAndMovesThere() throws Exception {
        Start.install("android.intent.action.DIAL,android.intent.category.APP_BROWSER");
        ProjektLauncher launcher = start();
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        // Idling lets the drawer's adapter be filled before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out 4000 px tall so that holders are bound for all rows. Positions
        // without a bound holder return null, so the loop checks for it.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View browser = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView).getText().toString().equals("APP_BROWSER")) {
                browser = holder.itemView;
            }
        }
        AccessibilityNodeInfo node = browser.createAccessibilityNodeInfo();
        assertTrue(node.getActionList().stream().anyMatch(a -> a.getId() == R.id.action_add_to_workspace));
        // The add action must be offered on the node before it is performed, and afterwards the
        // app appears on the first page.
        assertTrue(browser.performAccessibilityAction(R.id.action_add_to_workspace, null));
        assertEquals(List.of("APP_BROWSER"), titles(page(launcher)));

        launcher = restart();
        CellLayout page = page(launcher);
        assertEquals(List.of("APP_BROWSER"), titles(page));
        View item = page.getChildAt(0);
        // After the restart the stored item sits in column 0.
        assertEquals(0, ((ShortcutInfo) item.getTag()).cellX);

        // Move it, through the page's cells, to the third cell of the second row.
        assertTrue(item.performAccessibilityAction(R.id.action_move, null));
        // Virtual cell ids count row by row: id = y * countX + x. So countX + 2 is column 2 of row
        // 1; with countX 4 that is id 6.
        int cell = page.countX + 2;
        AccessibilityNodeInfo cellNode = page.getAccessibilityNodeProvider().createAccessibilityNodeInfo(cell);
        assertNotNull(cellNode.getContentDescription());
        assertTrue(page.getAccessibilityNodeProvider().performAction(cell, AccessibilityNodeInfo.ACTION_CLICK, null));
        // Clicking the cell drops the item, and the page then stops being clickable.
        assertFalse(page.isClickable());

        // A second restart shows that the new position, column 2 of row 1, was stored.
        ShortcutInfo moved = (ShortcutInfo) page(restart()).getChildAt(0).getTag();
        assertEquals(2, moved.cellX);
        assertEquals(1, moved.cellY);
    }

    @Test
    @Config(shadows = EditBottomSheetTest.ResolvingLauncherApps.class)
    public void aDragShowsTheAppIconsLayersOverTheDragLayer() throws Exception {
        Start.install("android.intent.action.DIAL");
        ColorDrawable background = new ColorDrawable(Color.BLUE);
        ColorDrawable foreground = new ColorDrawable(Color.YELLOW);
        // The dial activity gets an adaptive icon with two known layers, so the preview's layers
        // can be compared by identity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIcon(
                new ComponentName("sample.dial", "sample.dial.Main"),
                new AdaptiveIconDrawable(background, foreground));
        ProjektLauncher launcher = start();
        View dial = ((ViewGroup) launcher.findViewById(R.id.hotseat)).getChildAt(0);
        // A long click starts a drag, and its preview is added as the last child of the drag
        // layer.
        assertTrue(dial.performLongClick());
        ViewGroup dragLayer = launcher.findViewById(R.id.drag_layer);
        FlagHolder preview = (FlagHolder) dragLayer.getChildAt(dragLayer.getChildCount() - 1);
        // The preview's layers are checked only after the writer's queue and the main looper have
        // both been drained.
        Launcher.getLauncher(launcher).itemWriter.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.enabled);
        assertSame(background, preview.background);
        assertSame(foreground, preview.foreground);
        assertNotNull(preview.mask);
        // The layers reach past the mask on every side; the badge keeps the inset bounds.
        assertTrue(preview.background.getBounds().width() > preview.badgedIcon.getBounds().width());

        // An up event ends the drag, and the preview leaves the drag layer, so indexOfChild
        // returns -1.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(-1, dragLayer.indexOfChild(preview));
    }





    /**
     * Registers a fake widget provider with the AppWidgetManager shadow, labelled through its
     * activity info. The info is returned so the caller can also set sizes such as minHeight.
     */
    private static AppWidgetProviderInfo addWidget(String packageName, String label) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(packageName, packageName + ".Widget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = packageName;
        info.providerInfo.name = info.provider.getClassName();
        info.providerInfo.nonLocalizedLabel = label;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = packageName;
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(info);
        return info;
    }

    @Test
    public void theWidgetListGroupsWidgetsByPackageSortedAndDropsStalePreviews() throws Exception {
        addWidget("com.example.zoo", "Zoo clock");
        addWidget("com.example.apple", "b notes");
        // 180 pixels: two of the five rows of the 470-pixel screen, three of its 80-pixel columns.
        addWidget("com.example.apple", "A notes").minHeight = 180;
        // A preview row for a package with no installed widget is written straight into the
        // previews database before the home starts.
        ContentValues stale = new ContentValues();
        stale.put("componentName", "com.example.gone/.Widget");
        stale.put("profileId", 0);
        stale.put("size", "1x1");
        stale.put("packageName", "com.example.gone");
        SqlDatabase previews = SqlDatabase.openPreviews(RuntimeEnvironment.getApplication());
        previews.database.insert(SqlDatabase.PREVIEWS, null, stale);
        ProjektLauncher launcher = start();
        // A long press on the home screen's empty space.
        View home = launcher.findViewById(R.id.launcher);
        // The touch is pressed, held for a second of looper time so a long press can fire, and
        // then released.
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 100, 300, 0));
        Launcher.getLauncher(launcher).itemWriter.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = Launcher.getLauncher(launcher).widgetSheet().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Package headers come in sorted order, each followed by its widgets indented by two
        // spaces and sorted by label.
        assertEquals(List.of("com.example.apple", "  A notes", "  b notes", "com.example.zoo", "  Zoo clock"),
                titles(list));
        // The widget's span is read from the model's sections rather than from the list views.
        WidgetItem notes = (WidgetItem) Launcher.getLauncher(launcher).model.widgets.buildSections(launcher).stream()
                .flatMap(section -> ((SectionInfo) section).items.stream())
                .filter(item -> ((WidgetItem) item).label.equals("A notes")).findFirst().get();
        assertEquals(2, notes.spanY);
        // After the list is built, the stale preview row is gone from the database.
        try (Cursor rows = previews.query(null, null, null)) {
            assertEquals(0, rows.getCount());
        }
        previews.database.close();
    }

    @Test
    @Config(qualifiers = "night")
    public void theDimmerDimsTheWallpaperAtNightAndTheScreenReceiverMarksTheScrim() {
        WorkspaceScrim scrim = ((DragLayer) start().findViewById(R.id.drag_layer)).scrim;
        // With the dimmer off, the scrim colour is fully transparent.
        assertEquals(0, scrim.scrimColor);
        AppHolder.getPreferences().preferences.edit().putBoolean("wallpaper_dimmer_toggle", true).commit();
        // With the toggle on, alpha is 0x33, which is 51 of 255, a fifth. A strength of 0.5 gives
        // 0x80, which is 128, so 127.5 is rounded up.
        assertEquals(0x33000000, scrim.scrimColor);
        AppHolder.getPreferences().preferences.edit().putFloat("wallpaper_dimmer_strength", 0.5f).commit();
        assertEquals(0x80000000, scrim.scrimColor);

        // Turning the screen off marks the scrim dirty, and unlocking clears the mark.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scrim.dirty);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scrim.dirty);
    }

    @Test
    public void anAppInstalledWhileTheHomeRunsJoinsTheDrawerAndAGoneIconPackGivesWay() throws Exception {
        // The icon pack preference names a package that is not installed.
        AppHolder.getPreferences().preferences.edit().putString("pref_icon_pack", "sample.pack").commit();
        ProjektLauncher launcher = start();
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        shadowOf(Looper.getMainLooper()).idle();
        int shown = list.getAdapter().getItemCount();
        Start.install("android.intent.action.DIAL");
        // The package broadcast makes the drawer grow by one entry and also clears the icon pack
        // preference.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.parse("package:sample.dial")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, list.getAdapter().getItemCount());
        assertEquals("", AppHolder.getPreferences().getIconPack());
    }

    @Test
    public void aTimeZoneChangeSetsTheLiveClockIconsToTheNewZone() {
        start();
        ClockDrawable clock = new ClockDrawable(new ClockState(new ClockLayers()));
        // The clock is added straight to the watcher's list so the broadcast reaches it.
        ClockWatcher.getInstance(RuntimeEnvironment.getApplication()).drawables.add(clock);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED)
                .putExtra("time-zone", "Pacific/Auckland"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pacific/Auckland", clock.clockState.calendar.getTimeZone().getID());
    }

    @Test
    public void aStateActionRunsAsTheHomeStartsAndNotAgainWhenASettingMakesItAgain() {
        Bundle action = new Bundle();
        action.putString("action", "all_apps");
        Bundle extras = new Bundle();
        // The state handler binder passed in the launch extras carries the all_apps action, which
        // must run as the home starts.
        extras.putBinder("launcher.state_handler", new StateBinder(action));
        controller = Robolectric.buildActivity(ProjektLauncher.class, new Intent().putExtras(extras)).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.apps_view).getVisibility());
        // Running default_page closes the drawer, so if the action ran again on recreate, the
        // drawer would show open again.
        controller.get().performStateAction("default_page");
        // The theme, say, changes: the home is made again, with the intent it started with.
        controller.recreate();
        assertNotEquals(View.VISIBLE, controller.get().findViewById(R.id.apps_view).getVisibility());
    }

    @Test
    public void backClosesTheTopmostSheetAloneAndTheOverviewShowsOneWidgetSheet() throws Exception {
        Start.install("android.intent.action.DIAL");
        ProjektLauncher launcher = start();
        launcher.performStateAction("show_overview");
        // After two overview requests, only one widget sheet lies on top, and the child below it
        // is not a widget sheet.
        launcher.performStateAction("show_overview");
        Launcher.getLauncher(launcher).itemWriter.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup home = launcher.floatingContainer;
        int children = home.getChildCount();
        assertTrue(home.getChildAt(children - 1) instanceof WidgetsFullSheet);
        assertFalse(home.getChildAt(children - 2) instanceof WidgetsFullSheet);
        // Back removes only the topmost child of the floating container.
        launcher.onBackPressed();
        assertEquals(children - 1, home.getChildCount());

        launcher.performStateAction("all_apps");
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // A long click on the drawer's first item opens a sheet on top. Back closes that sheet and
        // the drawer stays visible.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        View sheet = launcher.floatingContainer.getChildAt(launcher.floatingContainer.getChildCount() - 1);
        launcher.onBackPressed();
        assertNull(sheet.getParent());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.apps_view).getVisibility());
    }
}
