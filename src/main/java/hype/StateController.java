package hype;

/**
 * Applies the home screen's state to its views.
 */
public final class StateController {
    public final DeviceProfile activity;

    public StateController(DeviceProfile activity) {
        this.activity = activity;
    }

    /** Applies the current state again, after the layout changed. */
    public void reapplyState() {
        if (activity.rootView != null) {
            activity.rootView.requestLayout();
        }
    }
}
