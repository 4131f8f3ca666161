package projekt.launcher;

import android.os.Bundle;

import hype.BaseActivity;
import hype.LauncherApp;

/**
 * The home activity.
 */
public class ProjektLauncher extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApp.getInstance(this);
        setContentView(R.layout.launcher);
    }
}
