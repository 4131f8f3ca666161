package hype;

/**
 * The state of work that has not completed.
 */
public final class WoliGjWaVNYNBiKXxiqnD {
    public static final WoliGjWaVNYNBiKXxiqnD INSTANCE = new WoliGjWaVNYNBiKXxiqnD();

    private WoliGjWaVNYNBiKXxiqnD() {
    }
}
