package hype;

import java.util.Set;

/**
 * Updates a SharedSetHolder's count of running futures and its set of failures.
 */
public abstract class SetHolderBase {
    /** The key that a binding's target is provided under. */
    public static final Object KEY = new Object();

    /** Counts one future as done; gives how many are still running. */
    public abstract int decrementCount(SharedSetHolder holder);

    /** Stores {@code set} as the holder's values unless it has some already. */
    public abstract void setIfAbsent(SharedSetHolder holder, Set set);

    /**
     * An animation of {@code durationMillis}; the mask tells which of delay and easing the call
     * site left to their defaults, no delay and {@link Easing#FAST}.
     */
    public static TimedSpec timedSpec(int durationMillis, int mask, Easing easing) {
        return new TimedSpec(durationMillis, 0, (mask & 4) != 0 || easing == null ? Easing.FAST : easing);
    }
}
