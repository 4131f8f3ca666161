package hype;

/**
 * Takes the latest lifecycle signal.
 */
public interface StateSink {
    void setState(LifecycleSignal signal);
}
