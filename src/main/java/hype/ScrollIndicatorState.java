package hype;

/**
 * Whether a list shows its top and bottom scroll indicators.
 */
public class ScrollIndicatorState {
    public final StateHolder showTopIndicator = new StateHolder(Boolean.FALSE, null);
    public final StateHolder showBottomIndicator = new StateHolder(Boolean.FALSE, null);
}
