package hype;

/**
 * Shows requests through its session's listener.
 */
public final class Presenter {
    public final Session session = new Session();
}
