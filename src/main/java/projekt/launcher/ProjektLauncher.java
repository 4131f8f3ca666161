package projekt.launcher;

import android.os.Bundle;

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
    }
}
