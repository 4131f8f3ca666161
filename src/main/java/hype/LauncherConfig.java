package hype;

/**
 * Base of the launcher's activities that work on the launcher's model.
 */
public class LauncherConfig extends BaseActivity {

    public LauncherModel model;

    /** The grid profile of the screen that this activity shows on. */
    public GridProfile gridProfile;
    /** The device's grid sizes. */
    public DeviceMeasures deviceProfile;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridProfile = new GridProfile(this);
        deviceProfile = new DeviceMeasures(this);
    }

    private UserEventLog eventDispatcher;

    /** The launcher activity that a context belongs to. */
    public static LauncherConfig from(android.content.Context context) {
        while (!(context instanceof LauncherConfig)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (LauncherConfig) context;
    }

    /** Where this activity's user events go, made on first use. */
    public UserEventLog getEventDispatcher() {
        if (eventDispatcher == null) {
            eventDispatcher = new UserEventLog();
        }
        return eventDispatcher;
    }
}
