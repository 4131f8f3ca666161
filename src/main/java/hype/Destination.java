package hype;

/**
 * A destination of a navigation graph.
 */
public class Destination {
    /** The destination's own arguments: none, so {@code arguments} as a new bundle. */
    public android.os.Bundle withDefaultArguments(android.os.Bundle arguments) {
        android.os.Bundle merged = new android.os.Bundle();
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }
}
