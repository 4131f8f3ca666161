package hype;

import android.view.View;

/**
 * Sets the properties of the node that the composer stands in.
 */
public final class Updater {

    private Updater() {
    }

    /** Sets one property: the key is the function that sets it on a node. */
    public static void set(Function2 key, Composer composer, Object value) {
        key.invoke(composer.currentNode, value);
    }

    /** The node's properties are set: it is laid out again. */
    public static void complete(Composer composer) {
        ((View) composer.currentNode).requestLayout();
    }
}
