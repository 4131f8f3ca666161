package hype;

/**
 * The measurement service's state: its log and the app it measures.
 */
public class Store {
    public final MeasurementLogger logger = new MeasurementLogger();
    private final StoreIdentity identity;

    public Store(StoreIdentity identity) {
        this.identity = identity;
    }

    public StoreIdentity getIdentity() {
        return identity;
    }

    /** Throws when a part of the store is missing or not yet set up. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
        if (part instanceof MeasurementLogger && !((MeasurementLogger) part).initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    /** Held by whoever reads or writes the store's records. */
    public final StoreLock lock = new StoreLock();

    /** Runs the store's queued work; set when the store is set up. */
    public Scheduler scheduler;
}
