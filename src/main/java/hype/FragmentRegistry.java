package hype;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The requests that fragments launched, oldest first, and the fragments by their ids.
 */
public final class FragmentRegistry {
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    /** The fragments by their ids. */
    public static final class FragmentStore {
        public final Map<String, HostedFragment> fragments = new HashMap<>();

        public HostedFragment findByWho(String who) {
            return fragments.get(who);
        }
    }
}
