package hype;

/**
 * Failures of the node tree.
 */
public final class NodeErrors {

    private NodeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
