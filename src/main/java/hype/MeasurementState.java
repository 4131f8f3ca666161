package hype;

/**
 * The state of the app's measurement (analytics), which is not rebuilt: it holds nothing.
 */
public final class MeasurementState {
}
