package hype;

/**
 * The time that the event store stamps its records with.
 */
public interface StoreClock {
    long getTimeMillis();
}
