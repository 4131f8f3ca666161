package hype;

/**
 * A switch's flag, and what turning it runs, none for a switch that runs nothing.
 */
public final class SwitchState {
    public final ValueState flag;
    public final SwitchCallback callback;

    public SwitchState(ValueState flag, SwitchCallback callback) {
        this.flag = flag;
        this.callback = callback;
    }
}
