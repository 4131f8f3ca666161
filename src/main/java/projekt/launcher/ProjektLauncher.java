package projekt.launcher;

import android.os.Bundle;

import hype.LauncherApp;
import hype.LauncherConfig;

/**
 * The home activity.
 */
public class ProjektLauncher extends LauncherConfig {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApp.getInstance(this).config = this;
        setContentView(R.layout.launcher);
    }
}
