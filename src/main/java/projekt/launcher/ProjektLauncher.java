package projekt.launcher;

import android.os.Bundle;

import hype.ActivityTracker;
import hype.DeviceProfile;
import hype.LauncherApp;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The home activity.
 */
public class ProjektLauncher extends DeviceProfile {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApp.getInstance(this).config = this;
        setContentView(R.layout.launcher);
        // Results that arrive in the background (the smartspace's weather) are shown through it.
        ActivityTracker.start(this);
    }

    /** Shows the smartspace's clock, date and weather as its preferences say. */
    @Override
    protected void onResume() {
        super.onResume();
        SmartspaceView smartspace = findViewById(R.id.smartspace);
        smartspace.refreshContent();
    }
}
