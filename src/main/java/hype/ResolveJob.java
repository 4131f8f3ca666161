package hype;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The work that resolves a node: {@link #job} holds the one that runs now, if any.
 */
public final class ResolveJob {
    public final AtomicReference job = new AtomicReference();
}
