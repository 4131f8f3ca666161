package hype;

/**
 * Base of the launcher's activities that work on the launcher's model.
 */
public class LauncherConfig extends BaseActivity {

    public LauncherModel model;
}
