package hype;

import java.util.List;

/**
 * Chains of streams, each wrapping the next: the outermost first.
 */
public final class StreamLists {
    private StreamLists() {
    }

    /** The stream at the chain's end, the one that writes the file. */
    public static Object firstStream(List streams) {
        return streams.get(streams.size() - 1);
    }
}
