package hype;

import android.os.Bundle;

/**
 * Base of the launcher's screens that lay out for the device: it holds the grid profile of the
 * screen it shows on.
 */
public class LauncherConfig extends BaseActivity {
    public GridProfile gridProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridProfile = new GridProfile(this);
    }
}
