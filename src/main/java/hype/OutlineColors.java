package hype;

/**
 * The colours of an outline: the state that gives its colour.
 */
public class OutlineColors {
    public ColorState colorProvider;

    /** A colour as it is now. */
    public interface ColorState {
        Object getValue();
    }
}
