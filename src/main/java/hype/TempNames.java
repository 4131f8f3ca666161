package hype;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counter that tells a process's temporary file names apart.
 */
public final class TempNames {
    public static final AtomicLong counter = new AtomicLong();

    private TempNames() {
    }
}
