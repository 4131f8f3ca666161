package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedules items to be made ahead of use; each request's handle is its index and constraints.
 */
public final class PrefetchScheduler {
    public final List<long[]> requests = new ArrayList<>();

    public Object schedule(int index, long constraints, boolean urgent, PrefetchCallback callback) {
        long[] request = {index, constraints};
        requests.add(request);
        return request;
    }
}
