/*
 * Robolectric tests of LauncherPreferences: values are written straight into its SharedPreferences
 * and read back through its getters. They check how stored strings and integers turn into scales,
 * modes and units, and how unknown or stale values are removed when an instance is made. The last
 * test sets the mobile network country to see the default temperature unit change.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherPreferencesTest {

    @Test
    public void readsAndWritesTheSettingsOfItsCallers() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherPreferences prefs = PreferencesHolder.getInstance();
        SharedPreferences stored = prefs.preferences;
        // The test expects 250 to read as a workspace scale of 1.5 and 80 as a dock scale of 0.8,
        // while the custom icon scale, left unset, reads 1.
        stored.edit().putInt("pref_custom_workspace_icon_size", 250).putInt("pref_custom_dock_icon_size", 80)
                .putString("pref_icon_pack", "some.pack").putString("status_navigation_bars", "sb_only")
                .putString("pref_temperature_unit", "use_kelvin").putString("pref_text_style", "2").commit();

        assertEquals(1.5f, prefs.getWorkspaceIconScale(), 0f);
        assertEquals(0.8f, prefs.getDockIconScale(), 0.001f);
        assertEquals(1f, prefs.getCustomIconScale(), 0f);
        assertEquals("some.pack", prefs.getIconPack());
        // The string sb_only maps to mode 3 and use_kelvin to unit 1; the text style string "2" is
        // read as the integer 2.
        assertEquals(3, prefs.getStatusNavigationBarsMode());
        assertEquals(1, prefs.getTemperatureUnit());
        assertEquals(2, prefs.getTextStyle());
        assertTrue(prefs.isDrawerSearchBarVisible());

        // With no drawer column count stored, the getter returns the device profile's column count
        // and also writes it to the store under pref_drawer_columns.
        int columns = LauncherApp.getInstance(app).getDeviceProfile().numColumns;
        assertEquals(columns, prefs.getDrawerColumns());
        assertEquals(columns, stored.getInt("pref_drawer_columns", -1));
    }

    @Test
    public void unknownValuesAreDroppedForTheirDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        // The store is filled before a new LauncherPreferences is made, so its constructor sees
        // these values on load.
        SharedPreferences stored = app.getSharedPreferences("projekt.launcher_preferences", 0);
        stored.edit().putBoolean("dock_height_toggle", true).putInt("dock_height", 7)
                .putString("status_navigation_bars", "sideways").putString("pref_lock_screen_mode", "x")
                .putString("pref_temperature_unit", "use_rankine").putString("pref_override_icon_shape", "M0,0 Z")
                .commit();
        LauncherPreferences prefs = new LauncherPreferences(app);

        // The old toggle goes; the dock height stays because the toggle was on.
        assertFalse(stored.contains("dock_height_toggle"));
        assertEquals(7, stored.getInt("dock_height", 0));
        // Each unknown string falls back to its default (mode 1, lock mode 1, unit 2, the default
        // shape), and its key is removed from the store.
        assertEquals(1, prefs.getStatusNavigationBarsMode());
        assertEquals(1, prefs.getLockScreenMode());
        assertEquals(2, prefs.getTemperatureUnit());
        assertEquals(prefs.getDefaultIconShape(), prefs.getOverrideIconShape());
        assertFalse(stored.contains("status_navigation_bars"));
        assertFalse(stored.contains("pref_lock_screen_mode"));
        assertFalse(stored.contains("pref_temperature_unit"));
        assertFalse(stored.contains("pref_override_icon_shape"));
    }

    @Test
    public void aUsMobileNetworkMakesFahrenheitTheDefaultUnit() {
        Application app = RuntimeEnvironment.getApplication();
        // The network gives its country in lower case.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        // With the country set to us, a fresh instance defaults to unit 3 instead of the 2 seen in
        // the test above.
        assertEquals(3, new LauncherPreferences(app).getTemperatureUnit());
    }
}
