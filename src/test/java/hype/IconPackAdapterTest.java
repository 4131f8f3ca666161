package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class IconPackAdapterTest {

    @Before
    @After
    public void forgetInstances() {
        IconPacks.reset();
    }

    @Test
    public void listsThePacksWithTheChosenOneCheckedAndADividerBeforeTheMarket() throws Exception {
        IconPacks.installRedPack();
        IconPacks.installPack("com.example.bluepack", IconsHandler.ICON_PACK_INTENTS[3], "Blue pack");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        LauncherApp.getInstance(launcher).getIconsHandler().setIconPack(IconPacks.RED_PACK, false);

        IconPackAdapter adapter = new IconPackAdapter(launcher, new IconPackListener() {
        });
        RecyclerView list = new RecyclerView(launcher);
        list.setLayoutManager(new LinearLayoutManager(launcher, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 400);

        // Back, the system icons, the packs by label, the divider, the market.
        assertEquals(6, adapter.getItemCount());
        assertSame(BackItem.INSTANCE, adapter.getItems().get(0));
        assertTrue(adapter.getItems().get(1) instanceof DefaultPackItem);
        assertEquals("com.example.bluepack", ((PackItem) adapter.getItems().get(2)).getPackageName());
        assertEquals(IconPacks.RED_PACK, ((PackItem) adapter.getItems().get(3)).getPackageName());
        assertSame(MarketItem.INSTANCE, adapter.getItems().get(5));

        ItemHolder systemIcons = (ItemHolder) list.findViewHolderForAdapterPosition(1);
        ItemHolder blue = (ItemHolder) list.findViewHolderForAdapterPosition(2);
        ItemHolder red = (ItemHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals(launcher.getString(R.string.icon_pack_default), systemIcons.labelView.getText().toString());
        assertEquals(View.INVISIBLE, systemIcons.checkView.getVisibility());
        assertEquals("Blue pack", blue.labelView.getText().toString());
        assertEquals(View.INVISIBLE, blue.checkView.getVisibility());
        assertEquals("Red pack", red.labelView.getText().toString());
        assertEquals(View.VISIBLE, red.checkView.getVisibility());
        assertTrue(red.labelView.isSelected());

        ItemHolder divider = (ItemHolder) list.findViewHolderForAdapterPosition(4);
        assertEquals(2, divider.getItemViewType());
        assertNull(divider.labelView);
    }
}
