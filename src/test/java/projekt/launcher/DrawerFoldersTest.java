/*
 * Tests drawer folders and hidden apps end to end under Robolectric. Each test starts with three
 * installed apps and a settings activity. Helpers find the settings screen's rows by their text
 * and click them to create, fill, rename, reorder and delete folders, and to hide apps. The drawer
 * of a home activity is then read as a list of strings, and a freshly built home shows what was
 * saved. The other tests open a drawer folder and check that back, a home intent, the default-page
 * action and a rebind each close it, and that a click on an app inside it starts that app.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import hype.AdapterItem;
import hype.AllAppsAdapter;
import hype.DrawerFolderManager;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.providers.DrawerFolderInfo;

/** The drawer's folders and hidden apps, changed from the settings and shown by the home's drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerFoldersTest {
    private SettingsActivity settings;

    @Before
    public void installThreeApps() {
        AppDrawerTest.install("com.example.zebra", "Zebra");
        AppDrawerTest.install("com.example.banana", "banana");
        AppDrawerTest.install("com.example.apple", "Apple");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** What the home activity's drawer lists: folders as "title: apps", then the apps. */
    private static List<String> drawer(ProjektLauncher launcher) {
        shadowOf(Looper.getMainLooper()).idle();
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        List<String> shown = new ArrayList<>();
        for (Object row : ((AllAppsAdapter) list.getAdapter()).allAppsModel.items) {
            AdapterItem item = (AdapterItem) row;
            // View type 64 is a folder row and 2 an app row; other rows are left out.
            if (item.viewType == 64) {
                DrawerFolderInfo folder = (DrawerFolderInfo) item.folderItem.folderInfo;
                List<String> apps = new ArrayList<>();
                folder.contents.forEach(app -> apps.add(app.title.toString()));
                // List.toString renders the contents as "[Apple, Zebra]".
                shown.add(folder.title + ": " + apps);
            } else if (item.viewType == 2) {
                shown.add(item.appInfo.title.toString());
            }
        }
        return shown;
    }

    private static ProjektLauncher home() {
        // Each call builds a new activity, which reads the saved folders and hidden apps afresh.
        return Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    }

    private List<View> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        // The content view's first child is the settings screen. A row that is a ViewGroup is
        // reduced to its first child, usually its label.
        ViewGroup screen = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View row = screen.getChildAt(i);
            rows.add(row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row);
        }
        return rows;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Rows without text map to "", so indexes match rows().
        rows().forEach(row -> texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : ""));
        return texts;
    }

    /** Clicks the first row of each text, or the button that holds it. */
    private void click(String... path) {
        for (String text : path) {
            // indexOf takes the first row with that text. A missing text gives -1, and get(-1)
            // throws.
            View row = rows().get(texts().indexOf(text));
            View parent = (View) row.getParent();
            (parent.hasOnClickListeners() ? parent : row).performClick();
            // Draining after each click lets the next lookup see the screen that click opened.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void rename(String title) {
        click("Rename");
        // The rename prompt is the latest dialog shown, and its view is an EditText.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderMadeInTheSettingsShowsInTheDrawerAndKeepsItsChangesAcrossARestart() {
        ProjektLauncher launcher = home();
        // Opens the screens one by one, ending with a new folder created.
        click("interface", "interface_drawer", "interface_drawer_folders", "custom_folders", "New folder");
        assertEquals("custom_folders_content/{index}", texts().get(0));
        click("Zebra");
        // Zebra was clicked before Apple, yet the folder lists Apple first, so contents are shown
        // in title order.
        click("Apple");
        // The folder row sorts by its title among the apps.
        assertEquals(List.of("Apple", "banana", "New folder: [Apple, Zebra]", "Zebra"), drawer(launcher));

        click("Back");
        rename("Tools");
        List<String> renamed = List.of("Apple", "banana", "Tools: [Apple, Zebra]", "Zebra");
        assertEquals(renamed, drawer(launcher));
        // Reloads the saved folders so the fresh home below shows what was stored.
        DrawerFolderManager.load();
        assertEquals(renamed, drawer(home()));

        click("New folder");
        click("banana");
        click("Back");
        // Moves the new folder above "Tools".
        click("Move up");
        // The rows now show the new folder first, then "Tools" with its own "Move up".
        assertEquals(List.of("New folder", "Rename", "Delete", "Tools", "Rename", "Delete", "Move up", "New folder"),
                texts().subList(1, 9));
        assertEquals(1, new DrawerFolderManager().folders.get(1).position);
        rename("");
        // An empty title is kept as is for the first folder, the one moved up.
        assertEquals("", new DrawerFolderManager().folders.get(0).title.toString());
        // The first "Delete" row belongs to the first folder, the one just renamed to "".
        click("Delete");
        DrawerFolderManager.load();
        // After that folder is gone, a fresh home shows the same list as before the second folder
        // was made.
        assertEquals(renamed, drawer(home()));
    }

    @Test
    public void hiddenAppLeavesTheDrawer() {
        ProjektLauncher launcher = home();
        click("interface", "interface_drawer", "hidden_apps");
        // The hidden-apps screen asks for a biometric check before it lists the apps to toggle.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        click("banana");
        // Hiding takes effect in the home already running.
        assertEquals(List.of("Apple", "Zebra"), drawer(launcher));
        // A second click on the same row shows the app again.
        click("banana");
        assertEquals(List.of("Apple", "banana", "Zebra"), drawer(home()));
    }

    /** The drawer's folder icon, its list laid out. */
    private static FolderIcon folderIcon(ProjektLauncher launcher) {
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // A 2000-pixel-tall layout gives each row a view holder to search.
        list.layout(0, 0, 480, 2000);
        FolderIcon icon = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Keeps the last folder icon found, or null when the list has none.
            icon = row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof FolderIcon
                    ? (FolderIcon) ((ViewGroup) row).getChildAt(0) : icon;
        }
        return icon;
    }

    private static void appleInTools() {
        DrawerFolderManager folders = new DrawerFolderManager();
        // addFolder returns the new folder's index in folders. true adds Apple to that folder.
        folders.setApp(folders.folders.get(folders.addFolder("Tools")),
                new ComponentName("com.example.apple", "com.example.apple.Main"), true);
    }

    /** The folders open over the home. */
    private static int openFolders(ProjektLauncher launcher) {
        int open = 0;
        for (int i = 0; i < launcher.floatingContainer.getChildCount(); i++) {
            open += launcher.floatingContainer.getChildAt(i) instanceof Folder ? 1 : 0;
        }
        return open;
    }

    @Test
    public void anOpenFolderClosesOnBackOnTheHomePressAndWithTheDrawerAndOneIsOpenAtATime() {
        // The folder is saved before the activity is built, so the home's drawer shows it.
        appleInTools();
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        launcher.performStateAction("all_apps");
        folderIcon(launcher).performClick();
        // Back closes the open folder first; the drawer itself stays visible.
        launcher.onBackPressed();
        assertEquals(0, openFolders(launcher));
        assertEquals(View.VISIBLE, launcher.allAppsContainer.getVisibility());

        folderIcon(launcher).performClick();
        // A home intent to the running activity closes the folder.
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        assertEquals(0, openFolders(launcher));
        folderIcon(launcher).performClick();
        launcher.performStateAction("default_page");
        assertEquals(0, openFolders(launcher));

        // An app added binds the drawer again, with a new folder icon.
        FolderIcon before = folderIcon(launcher);
        before.performClick();
        AppDrawerTest.install("com.example.kiwi", "Kiwi");
        // The broadcast makes the drawer bind again.
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.kiwi")));
        FolderIcon after = folderIcon(launcher);
        assertNotSame(before, after);
        after.performClick();
        // Only one folder is open afterwards, and it is the new icon's folder, on top of the
        // floating container.
        assertEquals(1, openFolders(launcher));
        assertSame(after.folder, launcher.floatingContainer.getChildAt(launcher.floatingContainer.getChildCount() - 1));
    }

    @Test
    public void aClickOnADrawerFolderShowsItsAppsAndAClickOnOneStartsIt() {
        appleInTools();
        ProjektLauncher launcher = home();
        FolderIcon icon = folderIcon(launcher);
        // performClick returns true only when a click listener is set.
        assertTrue(icon.performClick());
        Folder folder = icon.folder;
        // The open folder is added to the launcher's floating container.
        assertSame(launcher.floatingContainer, folder.getParent());
        // Apple is the only app in the folder, so it comes first in reading order.
        TextView apple = (TextView) folder.getItemsInReadingOrder().get(0);
        assertEquals("Apple", apple.getText().toString());
        apple.performClick();
        assertEquals("com.example.apple", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }
}
