/*
 * Robolectric tests of the JSON adapter for app drawer folders and of the folder manager's
 * loading. One test writes a folder with toValue, turns it into text and parses that text back
 * with fromValue, and another feeds fromValue hand-written JSON with missing, null and wrongly
 * typed fields. The last stores text that cannot be parsed under the manager's key and checks that
 * loading leaves no folders.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;

import com.android.launcher3.ShortcutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class DrawerFolderJsonAdapterTest {
    private final DrawerFolderJsonAdapter adapter = new DrawerFolderJsonAdapter(0);

    /**
     * Lists the folder's apps as flattened component names, checking on the way that each
     * shortcut's target component matches its name.
     */
    private static List<String> apps(DrawerFolderInfo folder) {
        List<String> apps = new ArrayList<>();
        for (ShortcutInfo app : folder.contents) {
            apps.add(app.componentName);
            assertEquals(ComponentName.unflattenFromString(app.componentName), app.getTargetComponent());
        }
        return apps;
    }

    @Test
    public void aFolderComesBackFromItsJsonText() throws Exception {
        // fromValue(null) gives an empty folder that the test then fills.
        DrawerFolderInfo folder = (DrawerFolderInfo) adapter.fromValue(null);
        folder.setTitle("Work");
        folder.tabId = 2;
        folder.tabIdForFolder = 3;
        folder.position = 4;
        new DrawerFolderManager().setApp(folder, new ComponentName("a", "a.A"), true);
        new DrawerFolderManager().setApp(folder, new ComponentName("b", "b.B"), true);
        // A shortcut without a component name is added directly; only the two apps set above are
        // expected to come back.
        folder.contents.add(new ShortcutInfo());

        // The value goes through its text form, so the parser is part of the round trip.
        DrawerFolderInfo read = (DrawerFolderInfo) adapter.fromValue(JsonNode.parse(adapter.toValue(folder).toString()));
        assertEquals("Work", read.title);
        assertEquals(2, read.tabId);
        assertEquals(3, read.tabIdForFolder);
        assertEquals(4, read.position);
        assertEquals(List.of("a/a.A", "b/b.B"), apps(read));
    }

    @Test
    public void oldContentsAreReadAfterTheAppsOnceEachAndBadValuesFallBack() throws Exception {
        // A null title comes back as "", the text "x" as tabId and a missing tabIdForFolder as -1,
        // and a null position as 0. Of the apps, 7 and "" are dropped; the old contents are read
        // after them, so "b/.B" follows "a/.A", while the repeated "a/.A", the empty object and
        // "c" add nothing.
        DrawerFolderInfo read = (DrawerFolderInfo) adapter.fromValue(JsonNode.parse("{\"title\":null,\"tabId\":\"x\","
                + "\"position\":null,\"apps\":[\"a/.A\",7,\"\"],\"contents\":[{\"componentName\":\"b/.B\"},\"a/.A\",{},\"c\"]}"));
        assertEquals("", read.title);
        assertEquals(-1, read.tabId);
        assertEquals(-1, read.tabIdForFolder);
        assertEquals(0, read.position);
        assertEquals(List.of("a/.A", "b/.B"), apps(read));
    }

    @Test
    public void unreadableSavedFoldersLeaveTheDrawerWithoutFolders() {
        // The saved text is cut off in the middle of the first folder.
        AppHolder.getInstance().prefs.edit().putString(DrawerFolderManager.KEY, "[{\"title\":").commit();
        DrawerFolderManager.load();
        assertTrue(new DrawerFolderManager().folders.isEmpty());
    }
}
