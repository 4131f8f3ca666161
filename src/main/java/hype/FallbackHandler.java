package hype;

/**
 * What runs in place of an inactive model's session.
 */
public interface FallbackHandler {
    void run();

    /** Runs the handler, when there is one. */
    static void handle(FallbackHandler handler) {
        if (handler != null) {
            handler.run();
        }
    }
}
