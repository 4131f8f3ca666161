package hype;

/**
 * The current measurement state; none until measurement starts, which it doesn't here.
 */
public final class MeasurementStateHolder {
    public static volatile MeasurementState current;

    private MeasurementStateHolder() {
    }
}
