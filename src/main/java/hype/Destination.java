package hype;

/**
 * A destination of a navigation graph.
 */
public class Destination {
    /** The destination itself, with its id. */
    public final Destination destination = this;
    public int id;

    /** The destination's own arguments: none, so {@code arguments} as a new bundle. */
    public android.os.Bundle withDefaultArguments(android.os.Bundle arguments) {
        android.os.Bundle merged = new android.os.Bundle();
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }
}
