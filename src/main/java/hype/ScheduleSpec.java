package hype;

/**
 * How a text's lines are aligned: a gravity.
 */
public final class ScheduleSpec {
    public final int gravity;

    public ScheduleSpec(int gravity) {
        this.gravity = gravity;
    }
}
