/*
 * Robolectric tests of the colour getters in DynamicColorsKt and the settings that steer them.
 * They check that the colour scheme is created once and reused and that the plain getters read its
 * background and outline. They also check how the scrim takes a chosen colour and alpha, and the
 * order in which a surface override, the dynamic surface flag and the defaults decide the surface
 * and container colours. Further tests cover dark mode from the theme setting and the primary
 * colour being recomputed only when baseColors is set again.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicColorsKtTest {

    @Test
    public void givesTheColoursThatItsCallersRead() {
        Application app = RuntimeEnvironment.getApplication();
        ResultTarget settings = AppHolder.settings();
        ColorScheme scheme = DynamicColorsKt.getColorScheme();
        // The scheme is created once, so later calls return the same instance.
        assertSame(scheme, DynamicColorsKt.getColorScheme());
        assertEquals(IoUtils.toColorInt(scheme.background), DynamicColorsKt.getBackgroundColor());
        assertEquals(IoUtils.toColorInt(scheme.outline), DynamicColorsKt.getOutlineColor());

        // The scrim: the background at its own alpha until a colour and an alpha are chosen.
        assertEquals(DynamicColorsKt.getBackgroundColor(), DynamicColorsKt.getScrimColor());
        // The chosen colour's own alpha is replaced: 40 percent of 255 is 102, giving 0x66102030.
        settings.customColor.set(0xFF102030);
        settings.alphaPercent.set(40);
        assertEquals(Color.argb(102, 0x10, 0x20, 0x30), DynamicColorsKt.getScrimColor());

        // A raised surface is the background with the outline over it, more so when higher.
        int low = DynamicColorsKt.getOverlayColor(app, true);
        assertNotEquals(DynamicColorsKt.getBackgroundColor(), low);
        // Passing false gives the plain background, with no outline laid over it.
        assertEquals(DynamicColorsKt.getBackgroundColor(), DynamicColorsKt.getOverlayColor(app, false));
        assertNotEquals(low, DynamicColorsKt.getElevatedOverlay(app, true));
        assertEquals(65, DynamicColorsKt.buildAccentPalette().size());
    }

    @Test
    public void surfaceOverridesComeFirstThenTheDynamicFlag() {
        ResultTarget settings = AppHolder.settings();
        ColorScheme scheme = DynamicColorsKt.getColorScheme();
        // With no override and the flag off, the surface is white at alpha 0x89 blended with the
        // colour passed in.
        assertEquals(ColorUtilsKt.blend(0x89FFFFFF, Color.BLUE), DynamicColorsKt.resolveSurfaceColor(Color.BLUE));
        // Without the flag the container contrasts with the colour passed in: white for black,
        // black for white.
        assertEquals(Color.WHITE, DynamicColorsKt.getContainerColor(Color.BLACK));
        assertEquals(Color.BLACK, DynamicColorsKt.getContainerColor(Color.WHITE));

        // With the flag on, both colours come from the scheme instead of the given colour.
        settings.dynamicSurfaceFlag.set(true);
        assertEquals(IoUtils.toColorInt(scheme.surfaceDynamic), DynamicColorsKt.resolveSurfaceColor(Color.BLUE));
        assertEquals(IoUtils.toColorInt(scheme.surfaceContainer), DynamicColorsKt.getContainerColor(Color.BLACK));

        // The override then wins for the surface, and the container for black is white again as in
        // the default case.
        settings.surfaceOverride.set(Color.RED);
        assertEquals(Color.RED, DynamicColorsKt.resolveSurfaceColor(Color.BLUE));
        assertEquals(Color.WHITE, DynamicColorsKt.getContainerColor(Color.BLACK));

        // A contrast override is returned as the surface variant colour as it stands.
        settings.contrastOverride.set(Color.GREEN);
        assertEquals(Color.GREEN, DynamicColorsKt.getSurfaceVariantColor());
    }

    @Test
    public void darkModeFollowsTheThemeSettingThenTheSystem() {
        Application app = RuntimeEnvironment.getApplication();
        BaseSettingModel theme = AppHolder.settings().themeSetting;
        // An explicit theme turns following the system off and makes the default palette the dark
        // one.
        theme.set("dark");
        assertTrue(DynamicColorsKt.isDarkMode(app));
        assertFalse(AppState.followSystem);
        assertSame(ColorPalette.DARK, AppState.instance.defaultPalette.getValue());
        assertTrue(DynamicColorsKt.isDarkTheme(new UiComposer(app)));
        theme.set("light");
        assertFalse(DynamicColorsKt.isDarkMode(app));
        // Robolectric's default configuration is not in night mode, so following the system reads
        // as light here.
        theme.set("follow_system");
        assertFalse(DynamicColorsKt.isDarkMode(app));
        assertFalse(DynamicColorsKt.isDarkTheme(new UiComposer(app)));
        // The theme listener follows the setting.
        assertTrue(AppState.followSystem);
    }

    @Test
    public void sharedThemeFollowsTheBaseColours() {
        // The primary colour is cached: changing the palette override alone leaves it as it was
        // until baseColors is set again.
        Object before = DynamicColorsKt.primaryColor$delegate.getValue();
        AppState.instance.paletteOverride = ColorPalette.GREEN;
        try {
            assertEquals(before, DynamicColorsKt.primaryColor$delegate.getValue());
            DynamicColorsKt.baseColors.setValue(UnitValue.INSTANCE);
            assertEquals(PaletteFiller.accent(ColorPalette.GREEN, 1, 600),
                    DynamicColorsKt.primaryColor$delegate.getValue());
        } finally {
            AppState.instance.paletteOverride = null;
            DynamicColorsKt.baseColors.setValue(UnitValue.INSTANCE);
        }
    }
}
