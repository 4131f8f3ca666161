package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A job that processes the payloads handed to it, in order.
 */
public final class Job {
    public final List<JobPayload> processed = new ArrayList<>();

    public synchronized void process(JobPayload payload) {
        processed.add(payload);
    }
}
