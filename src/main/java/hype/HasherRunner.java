package hype;

/**
 * Runs a hasher on a thread of its own.
 */
public final class HasherRunner {

    private HasherRunner() {
    }

    public static void start(Hasher hasher) {
        Thread thread = new Thread(hasher, "hasher");
        thread.setDaemon(true);
        thread.start();
    }
}
