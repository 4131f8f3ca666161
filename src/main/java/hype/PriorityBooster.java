package hype;

/**
 * Counts the requests that keep the model's thread at a raised priority; the last one to end
 * lowers it again.
 */
public final class PriorityBooster {
    public int boostCount;
}
