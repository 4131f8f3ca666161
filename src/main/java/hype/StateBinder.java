package hype;

import android.os.Binder;
import android.os.Bundle;

/**
 * Carries the extras of a launcher-state action to the home activity inside a Bundle, since an
 * Intent has no binder extra.
 */
public class StateBinder extends Binder {
    public final Bundle extras;

    public StateBinder(Bundle extras) {
        this.extras = extras;
    }

    /**
     * The first commit also gives this name to the element of a modifier chain, which makes a
     * {@link Node} and brings it up to date; such an element carries no extras.
     */
    public StateBinder() {
        this(null);
    }

    /** The chain's node of this element; a plain binder makes none. */
    public Node createNode() {
        return null;
    }

    /** Brings the element's node up to date with the element; a plain binder has nothing to set. */
    public void update(Node node) {
    }
}
