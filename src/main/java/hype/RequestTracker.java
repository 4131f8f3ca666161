package hype;

import java.util.HashSet;
import java.util.Set;

/**
 * The requests that are active.
 */
public class RequestTracker {
    public final Set activeRequests = new HashSet();
}
