package hype;

/**
 * Base of the launcher's activities that work on the launcher's model.
 */
public class LauncherConfig extends BaseActivity {

    public LauncherModel model;

    /** The grid profile of the screen that this activity shows on. */
    public GridProfile gridProfile;
    /** The device's grid sizes. */
    public DeviceProfile2 deviceProfile;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridProfile = new GridProfile(this);
        deviceProfile = new DeviceProfile2(this);
    }
}
