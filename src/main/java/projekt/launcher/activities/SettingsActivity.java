/*
 * Hosts the Compose settings screens. It first makes sure preferences exist, then passes three
 * values from the intent to the content. Back key presses, activity results and permission results
 * are routed through the two public fields. This class only reads those fields and never sets
 * them, so they stay null until something else assigns them.
 */
package projekt.launcher.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import hype.ActionIcon;
import hype.BaseActivity;
import hype.ComparisonUtils;
import hype.ComposeActivityUtils;
import hype.IoUtils;
import hype.UnaryFunction;
import hype.PreferencesProvider;
import hype.SettingsContent;
import hype.SettingsFlags;
import hype.SettingsNavigation;

import projekt.launcher.App;

public final class SettingsActivity extends BaseActivity {

    public static final int $stable = 0;

    /** The navigation of the settings' pages, which the system Back key goes back through. */
    public SettingsNavigation navigation;
    /** Takes what a page's request gives back: a picked document's uri, or a permission's grant. */
    public UnaryFunction resultHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IoUtils.setEdgeToEdge(getWindow(), false);

        // Preferences are created here, before the content is built, and only when the flag
        // reports that none exist.
        if (!((Boolean) SettingsFlags.hasPreferences.getValue()).booleanValue()) {
            PreferencesProvider preferencesProvider = (PreferencesProvider) App.dispatcherOne.getValue();
            preferencesProvider.createPreferences();
        }

        // Each flag defaults to false, for example when the intent lacks the extra or has a
        // different action.
        boolean isConfigIntegration = ComparisonUtils.areEqual(getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION");
        boolean isFirstRun = getIntent().getBooleanExtra("first_run", false);
        boolean launchSmartspaceSettings = getIntent().getBooleanExtra("extra:launch_smartspace_settings", false);

        SettingsContent settingsContent = new SettingsContent(isConfigIntegration, launchSmartspaceSettings, this, isFirstRun);
        ComposeActivityUtils.setContent(this, new ActionIcon(1270918438, settingsContent, true));
    }

    /** Goes back a page; on the first page, leaves the settings. */
    @Override
    public void onBackPressed() {
        // If navigation is null, or popBackStack returns false because there is no earlier page,
        // the default handling finishes the activity.
        if (navigation == null || !navigation.navController.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results, and results without a uri, are dropped. requestCode is not checked, so
        // any request's result goes to the same handler.
        if (resultHandler != null && resultCode == RESULT_OK && data != null && data.getData() != null) {
            resultHandler.invoke(data.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (resultHandler != null) {
            // An empty grantResults array gives false, as a denial does. Only the first entry is
            // checked.
            resultHandler.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
