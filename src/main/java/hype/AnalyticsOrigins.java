package hype;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The origins, events and parameters that analytics keeps for itself: events from others that
 * use them are not logged.
 */
public final class AnalyticsOrigins {
    public static final Set<String> blockedOrigins = new HashSet<>(Arrays.asList("auto", "app", "am"));
    public static final Set<String> blockedEvents = new HashSet<>(Arrays.asList("_s", "_e", "_f"));
    public static final ParamList reservedParams = new ParamList("_o", "_r", "_dbg");

    private AnalyticsOrigins() {
    }
}
