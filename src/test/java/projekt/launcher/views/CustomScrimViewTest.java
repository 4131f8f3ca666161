/*
 * Robolectric tests for CustomScrimView, covering its blurred dock and drawer layers, the dock
 * shadow, alpha fading as the drawer moves, rebuilding on preference changes, and inset layout.
 * Tests write settings into "projekt.launcher_preferences", start the home activity, and read the
 * view's fields directly. Drawing is checked through a Canvas subclass that records calls instead
 * of painting. The view reacts to preference writes only while it is attached, so the order of
 * writes relative to starting and detaching it matters.
 */
package projekt.launcher.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import hype.DimensionUtils;
import hype.GridProfile;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class CustomScrimViewTest {

    /** Records the bitmaps and colours drawn on it. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Bitmaps and their source rectangles line up by index, one entry per drawBitmap call of
         * either overload.
         */
        final List<Bitmap> bitmaps = new ArrayList<>();
        final List<Rect> sources = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            bitmaps.add(bitmap);
            sources.add(new Rect(src));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            bitmaps.add(bitmap);
            sources.add(src);
        }

        /**
         * Only drawColor(int) is recorded; other colour calls reach the base Canvas.
         */
        @Override
        public void drawColor(int color) {
            colors.add(color);
        }
    }

    /**
     * The same preferences file the launcher's settings are read from.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
    }

    /**
     * commit() writes synchronously, so the values are in place before the activity starts reading
     * them.
     */
    private static void enableBlur() {
        prefs().edit().putBoolean("pages_enable_dock_blur", true)
                .putBoolean("pages_enable_drawer_blur", true)
                .putBoolean("pages_enable_dock_shadow", true).commit();
    }

    /** Starts the home activity with both blurs and the dock shadow on, over a still wallpaper. */
    private static CustomScrimView startWithBlur() throws Exception {
        // A blank 40x80 wallpaper gives the blur layers a bitmap to start from.
        enableBlur();
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
                .setBitmap(Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888));
        ProjektLauncher home = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Work the view posts while starting runs before its fields are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.scrim_view);
    }

    @Test
    public void drawScrimDrawsBlurLayersFadingScrimAndDockShadow() throws Exception {
        CustomScrimView scrim = startWithBlur();
        assertNotNull(scrim.dockBlurDrawable.bitmap);
        // Equal dock and drawer strengths share one blurred bitmap.
        assertSame(scrim.dockBlurDrawable.bitmap, scrim.drawerBlurDrawable.bitmap);
        assertNotNull(scrim.shadowBitmap);

        // Setting progress and calling updateLayout recomputes the scrim colour for that drawer
        // position before drawing.
        scrim.progress = 0.25f;
        scrim.updateLayout();
        RecordingCanvas canvas = new RecordingCanvas();
        scrim.drawScrim(canvas);

        Bitmap shadow = scrim.shadowBitmap;
        int half = shadow.getWidth() / 2;
        // Draw order is dock blur, drawer blur, then the shadow bitmap three times.
        assertEquals(List.of(scrim.dockBlurDrawable.bitmap, scrim.drawerBlurDrawable.bitmap, shadow, shadow, shadow),
                canvas.bitmaps);
        // The shadow is drawn from three source slices: the left half, the right half, and a
        // 10-pixel strip centred on the middle column.
        assertEquals(new Rect(0, 0, half, shadow.getHeight()), canvas.sources.get(2));
        assertEquals(new Rect(half, 0, shadow.getWidth(), shadow.getHeight()), canvas.sources.get(3));
        assertEquals(new Rect(half - 5, 0, half + 5, shadow.getHeight()), canvas.sources.get(4));
        // The scrim colour fades with the drawer: 0.75 of scrimAlpha, the dock colour's alpha
        // while the blur values are off.
        int scrimAlpha = Color.alpha(scrim.dockColor);
        assertEquals(scrimAlpha, scrim.scrimAlpha);
        // At progress 0.25 the colour is black with alpha round(0.75 × scrimAlpha); for example, a
        // scrimAlpha of 200 gives 150.
        assertEquals(List.of(Color.argb(Math.round(0.75f * scrimAlpha), 0, 0, 0)), canvas.colors);

        // With the dock docked, no blur layers are drawn.
        prefs().edit().putString("pref_dock_position", "dock_p").commit();
        canvas = new RecordingCanvas();
        scrim.drawScrim(canvas);
        // Only the three shadow slices remain.
        assertEquals(List.of(shadow, shadow, shadow), canvas.bitmaps);
    }

    @Test
    public void setScrimAlphaFadesTheDockInAsTheDrawerFadesOut() throws Exception {
        CustomScrimView scrim = startWithBlur();
        // At 200 the dock paint and dock blur take 200, while the drawer blur takes the rest: 255
        // − 200 = 55.
        scrim.setScrimAlpha(200);
        assertEquals(200, scrim.dockPaint.getAlpha());
        assertEquals(200, scrim.dockBlurDrawable.getAlpha());
        assertEquals(55, scrim.drawerBlurDrawable.getAlpha());
    }

    @Test
    public void rebuildsBlurLayersOnRelatedSettingsWhileAttachedOnly() throws Exception {
        CustomScrimView scrim = startWithBlur();
        // The value the alpha-setting checks below expect both scrimAlpha and blurRadius to take.
        int blurPx = DimensionUtils.getBlurRadius(scrim.getResources());

        Object drawer = scrim.drawerBlurDrawable;
        // An unrelated key, and then clearing every key, both leave the drawer layer as it was.
        prefs().edit().putString("pref_icon_pack", "x").commit();
        assertSame(drawer, scrim.drawerBlurDrawable);
        prefs().edit().clear().commit();
        assertSame(drawer, scrim.drawerBlurDrawable);
        enableBlur();
        // After blur is switched back on, the current drawer layer becomes the baseline.
        drawer = scrim.drawerBlurDrawable;
        // A drawer strength of 80 replaces the drawer layer, which then no longer shares the
        // dock's bitmap.
        prefs().edit().putInt("pages_drawer_blur_strength", 80).commit();
        assertNotSame(drawer, scrim.drawerBlurDrawable);
        assertNotSame(scrim.dockBlurDrawable.bitmap, scrim.drawerBlurDrawable.bitmap);

        // The drawer alpha setting turns the blur values on through the drawer watcher.
        prefs().edit().putInt("pref_drawer_background_alpha", 10).commit();
        assertEquals(blurPx, scrim.scrimAlpha);
        assertEquals(blurPx, scrim.blurRadius, 0f);

        ((ViewGroup) scrim.getParent()).removeView(scrim);
        // Detaching drops both blur layers.
        assertNull(scrim.dockBlurDrawable);
        assertNull(scrim.drawerBlurDrawable);
        prefs().edit().putInt("pref_drawer_background_alpha", -1)
                .putInt("pages_drawer_blur_strength", 20).commit();
        // While detached, further writes change nothing: scrimAlpha keeps its value and no drawer
        // layer is rebuilt.
        assertEquals(blurPx, scrim.scrimAlpha);
        assertNull(scrim.drawerBlurDrawable);
    }

    @Test
    public void applyInsetsAndUpdateLayoutPlaceTheScrimAboveTheDock() {
        ProjektLauncher home = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        CustomScrimView scrim = home.findViewById(R.id.scrim_view);
        int dock = scrim.deviceProfile.gridProfile.bottomOffset;
        int margin = scrim.getResources().getDimensionPixelSize(R.dimen.all_apps_scrim_margin);

        // Portrait insets: 24 at the top, 48 at the bottom.
        scrim.applyInsets(new Rect(0, 24, 0, 48));
        assertTrue(scrim.insets.isEmpty());
        // In portrait no side insets are kept, and the bottom inset stacks the dock offset, the
        // 48-pixel inset and the scrim margin.
        assertEquals(dock + 48 + margin, scrim.bottomInset, 0f);

        scrim.progress = 0.4f;
        scrim.updateLayout();
        // At progress 0.4 the scrim alpha is round(0.6 × scrimMaxAlpha).
        assertEquals(Math.round(0.6f * scrim.scrimMaxAlpha), Color.alpha(scrim.scrimColor));
        // scrimTop is the lower of surfaceTop and the view height less 0.4 of the dock and the
        // 48-pixel inset.
        assertEquals(Math.min(scrim.getHeight() - dock * 0.4f - 48, scrim.surfaceTop), scrim.scrimTop, 0.01f);
        // The content fades as 1 − progress.
        assertEquals(0.6f, scrim.contentView.alpha, 0f);
    }

    @Test
    @Config(qualifiers = "land")
    public void applyInsetsFollowsTheDockColumnInLandscape() {
        ProjektLauncher home = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        CustomScrimView scrim = home.findViewById(R.id.scrim_view);
        GridProfile grid = scrim.deviceProfile.gridProfile;
        // In landscape the hotseat is a visible column, and the insets follow it.
        assertTrue(grid.isHotseatVisible());

        scrim.applyInsets(new Rect(10, 24, 20, 48));
        // The left and right insets are added to the hotseat's edges, the top is kept, and the
        // bottom is 0.
        assertEquals(new Rect(grid.hotseatRect.left + 10, 24, grid.hotseatRect.right + 20, 0), scrim.insets);
        // Landscape uses no bottom inset.
        assertEquals(0f, scrim.bottomInset, 0f);
    }
}
