package hype;

/**
 * A model's session, which ends once.
 */
public final class ActiveSession {
    public boolean ended;

    public void end() {
        ended = true;
    }
}
