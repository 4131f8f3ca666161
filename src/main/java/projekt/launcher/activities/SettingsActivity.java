package projekt.launcher.activities;

import android.os.Bundle;

import hype.ActionIcon;
import hype.BaseActivity;
import hype.ComparisonUtils;
import hype.ComposeActivityUtils;
import hype.IoUtils;
import hype.PreferencesProvider;
import hype.SettingsContent;
import hype.SettingsFlags;

import projekt.launcher.App;

public final class SettingsActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IoUtils.setEdgeToEdge(getWindow(), false);

        // Preferences are created before the content is built, so settings never open against a
        // missing store.
        if (!((Boolean) SettingsFlags.hasPreferences.getValue()).booleanValue()) {
            PreferencesProvider preferencesProvider = (PreferencesProvider) App.dispatcherOne.getValue();
            preferencesProvider.createPreferences();
        }

        // Missing extras default to false; the action check alone selects integration-config mode.
        boolean isConfigIntegration = ComparisonUtils.areEqual(getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION");
        boolean isFirstRun = getIntent().getBooleanExtra("first_run", false);
        boolean launchSmartspaceSettings = getIntent().getBooleanExtra("extra:launch_smartspace_settings", false);

        // Argument order is integration, smartspace, activity, first-run. The booleans are not
        // adjacent, so check positions when editing.
        SettingsContent settingsContent = new SettingsContent(isConfigIntegration, launchSmartspaceSettings, this, isFirstRun);
        ComposeActivityUtils.setContent(this, new ActionIcon(1270918438, settingsContent, true));
    }
}
