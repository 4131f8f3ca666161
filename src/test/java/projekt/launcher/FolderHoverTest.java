/*
 * Checks that a drawer folder icon opens its folder only when a drag stays over it. An enter
 * quickly followed by an exit leaves the folder shut, while an enter left alone for a second of
 * main looper time opens it. The opened folder sits in the launcher's floating container and is
 * ready to take the dragged item in a new empty cell after its existing items.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.widget.FrameLayout;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class FolderHoverTest {

    /**
     * DragEvent has no public constructor, so the hidden no-argument one is called through
     * reflection and only the private action field is filled in; every other field keeps its
     * default.
     */
    private static DragEvent drag(int action) {
        DragEvent event = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(event, "mAction", action);
        return event;
    }

    @Test
    public void dragThatStaysOverAFolderOpensItWithAnEmptyCellAfterItsItems() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        DrawerFolderInfo info = new DrawerFolderInfo();
        info.title = "Tools";
        info.contents.add(new ShortcutInfo());
        info.contents.add(new ShortcutInfo());
        FolderIcon icon = FolderIcon.fromXml(R.layout.drawer_folder_icon, launcher, new FrameLayout(launcher), info);
        Folder folder = icon.folder;

        // A drag that passes over the icon opens nothing.
        icon.onDragEvent(drag(DragEvent.ACTION_DRAG_ENTERED));
        icon.onDragEvent(drag(DragEvent.ACTION_DRAG_EXITED));
        // Idling the main looper for a second runs anything the enter posted with a delay, so a
        // folder that is still shut here shows that the exit withdrew the pending open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(folder.isOpen);

        icon.onDragEvent(drag(DragEvent.ACTION_DRAG_ENTERED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(folder.isOpen);
        assertSame(launcher.floatingContainer, folder.getParent());
        // The two shortcuts take ranks 0 and 1, so the empty cell gets rank 2 and the arrangement
        // grows from two entries to three, with null in the new last slot.
        assertEquals(2, folder.emptyCellRank);
        assertEquals(3, folder.content.arrangement.size());
        assertNull(folder.content.arrangement.get(2));
        // An open caused by hovering counts as a drag that began outside the folder, and the
        // folder makes itself the drag controller's only drop target.
        assertTrue(folder.isExternalDrag && folder.dragInProgress);
        assertEquals(Arrays.asList(folder), folder.dragController.dropTargets);
    }
}
