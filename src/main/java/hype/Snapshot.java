package hype;

/**
 * A snapshot of state: the observer that its reads are told to.
 */
public final class Snapshot {
    public final ReadObserver readObserver;

    public Snapshot(ReadObserver readObserver) {
        this.readObserver = readObserver;
    }

    public ReadObserver getReadObserver() {
        return readObserver;
    }
}
