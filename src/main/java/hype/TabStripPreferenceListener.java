/*
 * Refreshes the tab strip's label style when the font or text style preference changes, and
 * ignores any other key.
 */
package hype;

import android.content.SharedPreferences;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

import java.util.ArrayList;

public final class TabStripPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	public final PersonalWorkSlidingTabStrip tabStrip;

	public TabStripPreferenceListener(PersonalWorkSlidingTabStrip tabStrip) {
		this.tabStrip = tabStrip;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		ArrayList textPrefsKeys = PersonalWorkSlidingTabStrip.TAB_FOLDERS;
		// The key is null when the preferences are cleared.
		if (key == null) {
			return;
		}
		key.hashCode();
		// Only "primary_font_id" and "pref_text_style" pass. A change to any other key returns
		// without touching the strip.
		if (!key.equals("primary_font_id") && !key.equals("pref_text_style")) {
			return;
		}
		tabStrip.updateLabelStyle();
	}

}
