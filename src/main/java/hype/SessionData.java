package hype;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An error-reporting session: its id, and whether it is handling an event now.
 */
public final class SessionData {
    public String id;
    public final AtomicBoolean handling = new AtomicBoolean();
}
