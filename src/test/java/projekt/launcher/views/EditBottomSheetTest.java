/*
 * Robolectric tests for the sheet that a long press on an app in the launcher's drawer opens. The
 * sheet's sources list the installed icon packs, and each source lists that pack's icons for the
 * app. A chosen icon is saved in the preferences and drawn in the drawer. Each test starts from
 * two packs and two apps installed through IconPacks before the activity is built, and resets them
 * afterwards. The sheet fills itself in the background, so await polls the main looper until a
 * condition holds, while the other helpers find the clock's drawer view, click a source by its
 * label and read the names the sheet lists.
 */
package projekt.launcher.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.UserHandle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import hype.AppHolder;
import hype.IconPacks;
import hype.Pair;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditBottomSheetTest.ResolvingLauncherApps.class)
public class EditBottomSheetTest {
    /** Robolectric's launcher apps, which also resolve an intent to the activity added for its component. */
    @Implements(LauncherApps.class)
    public static class ResolvingLauncherApps extends ShadowLauncherApps {
        @Implementation
        protected LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
            // Looks only among the activities added for the intent's package and user, then
            // matches the full component. The intent must name a component, since a null
            // getComponent() would throw here, and null comes back when nothing matches.
            for (LauncherActivityInfo info : getActivityList(intent.getComponent().getPackageName(), user)) {
                if (info.getComponentName().equals(intent.getComponent())) {
                    return info;
                }
            }
            return null;
        }
    }

    private ProjektLauncher launcher;

    @Before
    public void startWithPacksAndApps() throws Exception {
        // Reset comes first so nothing installed by an earlier test carries over, and every
        // install happens before the activity is built, so all of it is in place when the activity
        // starts.
        IconPacks.reset();
        IconPacks.installRedPack();
        IconPacks.installGreenPack();
        IconPacks.installApp(IconPacks.CLOCK);
        IconPacks.installApp(IconPacks.NOTES);
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    }

    @After
    public void forgetInstances() {
        IconPacks.reset();
    }

    /** Waits for the work in the background and on the main thread until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds, before the assertion below fails the
        // test with the condition still false.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // What the background work posted for the main thread runs too.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private BubbleTextView clockInDrawer() {
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        // Runs pending main-thread work first, so the adapter holds the current apps before the
        // list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A zero spec is UNSPECIFIED, and laying out at 480 by 2000 gives the rows real view
        // holders, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows tagged with anything but an AppInfo are passed over, and only the row for the
            // clock's component is returned.
            if (holder.itemView.getTag() instanceof AppInfo
                    && IconPacks.CLOCK.equals(((AppInfo) holder.itemView.getTag()).componentName)) {
                return (BubbleTextView) holder.itemView;
            }
        }
        throw new AssertionError("no clock in the drawer");
    }

    private static void choose(EditBottomSheet sheet, String source) {
        LinearLayout sources = sheet.findViewById(R.id.edit_sources);
        for (int i = 0; i < sources.getChildCount(); i++) {
            // The whole label must match exactly; otherwise the source is not found and the helper
            // fails.
            if (((TextView) sources.getChildAt(i)).getText().toString().equals(source)) {
                sources.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no source " + source);
    }

    private static List<String> listedIcons(EditBottomSheet sheet) {
        List<String> names = new ArrayList<>();
        // Each entry is a Pair whose first element is the listed icon's name; the raw casts accept
        // whatever the sheet holds.
        for (Object entry : (List) sheet.entries.getValue()) {
            names.add((String) ((Pair) entry).first);
        }
        return names;
    }

    @Test
    public void theSheetListsEachPacksIconsForTheAppAndTheChosenOneShowsInTheDrawer() throws Exception {
        BubbleTextView clock = clockInDrawer();
        assertTrue(clock.performLongClick());
        // The sheet is the child most recently added to the floating container, so it is read from
        // the last index.
        EditBottomSheet sheet = (EditBottomSheet) launcher.floatingContainer.getChildAt(launcher.floatingContainer.getChildCount() - 1);
        assertEquals(clock.getText().toString(), ((TextView) sheet.findViewById(R.id.edit_title)).getText().toString());
        LinearLayout sources = sheet.findViewById(R.id.edit_sources);
        // Sources arrive in the background, so the test waits for three: the Green pack sits at
        // index 1 and the Red pack at index 2, though Red was installed first.
        await(() -> sources.getChildCount() == 3);
        assertEquals("Green pack", ((TextView) sources.getChildAt(1)).getText().toString());

        choose(sheet, "Green pack");
        // Each source shows only its own pack's icons for the clock: one from Green, and two from
        // Red in this order.
        await(() -> listedIcons(sheet).equals(List.of("back_green")));
        choose(sheet, "Red pack");
        await(() -> listedIcons(sheet).equals(List.of("clock_red", "ignored_second")));
        assertTrue(sources.getChildAt(2).isSelected());

        GridView grid = sheet.findViewById(R.id.edit_icons);
        // Position 0 is clock_red. Picking it closes the sheet at once and stores the pick under
        // custom_icon_ followed by the clock's flattened component.
        grid.performItemClick(null, 0, 0);
        assertNull(sheet.getParent());
        assertEquals("com.example.iconpack/clock_red", AppHolder.getInstance().prefs
                .getString("custom_icon_" + IconPacks.CLOCK.flattenToString(), null));
        // The drawer redraws in the background, so the test waits for the clock's top compound
        // drawable, index 1, to turn red.
        await(() -> isRed(clockInDrawer().getCompoundDrawables()[1]));
    }

    @Test
    public void anotherAppsIconIsSavedAsAPictureOfTheApp() throws Exception {
        BubbleTextView clock = clockInDrawer();
        clock.performLongClick();
        EditBottomSheet sheet = (EditBottomSheet) launcher.floatingContainer.getChildAt(launcher.floatingContainer.getChildCount() - 1);
        // No pack is applied: the apps' own icons are listed, under their packages.
        await(() -> listedIcons(sheet).contains(IconPacks.NOTES.getPackageName()));
        GridView grid = sheet.findViewById(R.id.edit_icons);
        // The notes entry is found by its package name, so the click does not depend on where it
        // falls in the list.
        grid.performItemClick(null, listedIcons(sheet).indexOf(IconPacks.NOTES.getPackageName()), 0);
        // Picking another app's icon writes it as a PNG named after that app's package under
        // custom_icons in the files directory. The preference then points to that file, prefixed
        // with gallery_picker/.
        File picture = new File(new File(launcher.getFilesDir(), "custom_icons"), IconPacks.NOTES.getPackageName() + ".png");
        assertTrue(picture.isFile());
        assertEquals("gallery_picker/" + picture.getName(), AppHolder.getInstance().prefs
                .getString("custom_icon_" + IconPacks.CLOCK.flattenToString(), null));
    }

    private static boolean isRed(Drawable icon) {
        // Samples one pixel, (1,1), of a bitmap icon against a single opaque colour; any drawable
        // that is not a BitmapDrawable counts as not red.
        return icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap().getPixel(1, 1) == 0xFFD32F2F;
    }
}
