/*
 * Robolectric tests of the icon pack picker's adapter inside the running home. The first checks
 * the order of the list, each row's label and which row carries the check mark. The second taps
 * rows to switch between the red pack and the system icons, reads the centre pixel of the drawer's
 * icons, and restarts the home to see that the red pack stays applied. Both lay the list out in a
 * wide horizontal RecyclerView, because a row has a view holder only once it has been laid out.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class IconPackAdapterTest {

    /**
     * Runs before and after each test, so no singleton outlives the application it was made for.
     */
    @Before
    @After
    public void forgetInstances() {
        IconPacks.reset();
    }

    @Test
    public void listsThePacksWithTheChosenOneCheckedAndADividerBeforeTheMarket() throws Exception {
        IconPacks.installRedPack();
        // The blue pack is installed without resources; it only has to show up in the list.
        IconPacks.installPack("com.example.bluepack", IconsHandler.ICON_PACK_INTENTS[3], "Blue pack");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // The red pack is chosen before the adapter is built, so its row shows the check.
        LauncherApp.getInstance(launcher).getIconsHandler().setIconPack(IconPacks.RED_PACK, false);

        // The listener keeps all of its default methods.
        IconPackAdapter adapter = new IconPackAdapter(launcher, new IconPackListener() {
        });
        RecyclerView list = new RecyclerView(launcher);
        list.setLayoutManager(new LinearLayoutManager(launcher, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        // 4000 × 400 px is wide enough to lay out all six rows, so each has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 400);

        // Back, the system icons, the packs by label, the divider, the market.
        assertEquals(6, adapter.getItemCount());
        // "Blue pack" sorts before "Red pack", which puts the blue pack at index 2 and the red
        // pack at index 3.
        assertSame(BackItem.INSTANCE, adapter.getItems().get(0));
        assertTrue(adapter.getItems().get(1) instanceof DefaultPackItem);
        assertEquals("com.example.bluepack", ((PackItem) adapter.getItems().get(2)).getPackageName());
        assertEquals(IconPacks.RED_PACK, ((PackItem) adapter.getItems().get(3)).getPackageName());
        assertSame(MarketItem.INSTANCE, adapter.getItems().get(5));

        ItemHolder systemIcons = (ItemHolder) list.findViewHolderForAdapterPosition(1);
        ItemHolder blue = (ItemHolder) list.findViewHolderForAdapterPosition(2);
        ItemHolder red = (ItemHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals(launcher.getString(R.string.icon_pack_default), systemIcons.labelView.getText().toString());
        // An unchecked row keeps its space with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, systemIcons.checkView.getVisibility());
        assertEquals("Blue pack", blue.labelView.getText().toString());
        assertEquals(View.INVISIBLE, blue.checkView.getVisibility());
        assertEquals("Red pack", red.labelView.getText().toString());
        assertEquals(View.VISIBLE, red.checkView.getVisibility());
        assertTrue(red.labelView.isSelected());

        ItemHolder divider = (ItemHolder) list.findViewHolderForAdapterPosition(4);
        // The divider has its own view type and no label view.
        assertEquals(2, divider.getItemViewType());
        assertNull(divider.labelView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void choosingARowAppliesItsPackToTheDrawerIconsAndARestartKeepsIt() throws Exception {
        IconPacks.installRedPack();
        IconPacks.installApp(IconPacks.CLOCK);
        IconPacks.installApp(IconPacks.NOTES);
        ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
        RecyclerView list = new RecyclerView(home.get());
        list.setLayoutManager(new LinearLayoutManager(home.get(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new IconPackAdapter(home.get(), new IconPackListener() {
        }));

        // With only the red pack installed, index 0 is back, 1 the system icons and 2 the red
        // pack.
        tap(list, 2);
        // The red pack's appfilter gives the clock a red icon and leaves the notes icon as it was.
        assertEquals(0xFFD32F2F, centre(home.get(), IconPacks.CLOCK));
        assertNotEquals(0xFFD32F2F, centre(home.get(), IconPacks.NOTES));
        // Choosing the system icons takes the red icon away again.
        tap(list, 1);
        assertNotEquals(0xFFD32F2F, centre(home.get(), IconPacks.CLOCK));

        tap(list, 2);
        // After the red pack is chosen again, the home is destroyed and the singletons cleared, so
        // the new home has to read the choice from what was stored.
        home.pause().stop().destroy();
        IconPacks.reset();
        assertEquals(0xFFD32F2F, centre(Robolectric.buildActivity(ProjektLauncher.class).setup().get(), IconPacks.CLOCK));
    }

    /**
     * Measures and lays the list out before each tap, since a row without a view holder cannot be
     * clicked.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The colour at the centre of the icon that the home's drawer shows for the app. */
    private static int centre(ProjektLauncher launcher, ComponentName app) {
        // The drawer's app model is reached through its adapter.
        AppListBuilder apps = ((AllAppsAdapter) ((RecyclerView) launcher.findViewById(R.id.apps_list_view))
                .getAdapter()).allAppsModel;
        // Apps are keyed by component together with the user, here the current process's user.
        Bitmap icon = apps.appModel.appInfoMap.get(new ComponentUserKey(app, Process.myUserHandle())).iconBitmap;
        // The centre pixel is read from the icon bitmap.
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }
}
