/*
 * Takes a search or app-launch intent, acts on it, then finishes. With no data uri, a non-empty
 * query is passed on as a search intent. With a uri, it resolves the app and user, launches the
 * app for the current user or another profile, and logs the launch.
 */
package projekt.launcher.activities.google;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.Utilities;

import hype.AssistantSettingsWatcher;
import hype.ComponentUserKey;
import hype.LauncherApp;
import hype.LauncherConfig;
import hype.ShortcutHost;

import projekt.launcher.R;
import projekt.launcher.appprediction.LaunchedAppsLogger;
import projekt.launcher.providers.google.search.AppSearchProvider;
import projekt.launcher.utils.AppItemInfoWithIcon;

public class AppLaunchActivity extends LauncherConfig {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model is stored in the inherited field before the intent is read.
        model = LauncherApp.getInstance(this).getModel(this);

        Uri uri = getIntent().getData();
        if (uri == null) {
            String query = getIntent().getStringExtra(SearchManager.QUERY);
            // A null or empty query starts nothing, and the activity simply finishes.
            if (!TextUtils.isEmpty(query)) {
                Intent googleSearchIntent = AssistantSettingsWatcher.createSearchIntent(this, query);
                startActivity(googleSearchIntent);
            }
        } else {
            try {
                // If the uri can't be resolved, or any later step in this block throws, a "not
                // found" toast is shown instead.
                ComponentUserKey key = AppSearchProvider.fromUri(this, uri);
                UserHandle user = key.user;

                AppItemInfoWithIcon appInfo = new AppItemInfoWithIcon(key);

                // In safe mode, only system apps are launched. Other apps get a toast, with no
                // launch and no logging.
                if (getPackageManager().isSafeMode() && !Utilities.isSystemApp(this, appInfo.getIntent())) {
                    Toast.makeText(this, R.string.safemode_shortcut_error, Toast.LENGTH_SHORT).show();
                } else {
                    // The current user gets a plain startActivity. Another profile goes through
                    // LauncherAppsCompat, which also receives the incoming intent's source bounds.
                    if (user.equals(android.os.Process.myUserHandle())) {
                        // current user
                        startActivity(appInfo.getIntent());
                    } else {
                        // another user profile
                        LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(this);
                        launcherAppsCompat.startActivityForProfile(key.component, user, getIntent().getSourceBounds(), null);
                    }
                    // Logging runs after either launch path, keyed by the flattened component name
                    // and the user.
                    LaunchedAppsLogger.logAppLaunch(this, key.component.flattenToString(), user);

                    View view = new View(this);
                    view.setTag(appInfo);

                    String predictionRank = uri.getQueryParameter("predictionRank");
                    if (!TextUtils.isEmpty(predictionRank)) {
                        Integer.parseInt(predictionRank);
                    }

                    ShortcutHost shortcutHost = new ShortcutHost(this);
                    shortcutHost.addView(view);
                }
            } catch (Exception e) {
                Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            }
        }

        // This runs on every path, including errors, so the activity never stays open.
        finish();
    }
}
