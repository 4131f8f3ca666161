package projekt.launcher;

import android.os.Bundle;

import hype.ActivityTracker;
import hype.DeviceProfile;
import hype.LauncherApp;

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
}
