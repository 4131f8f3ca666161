package hype;

import android.view.View;
import android.widget.EditText;

/**
 * The properties of a text field's node (an edit text), each as the function that sets it.
 */
public final class UpdaterKeys {
    /** Its block, which the node then carries; the block's core holds the node's view. */
    public static final Function2 SET_BLOCK = (node, block) -> {
        ((View) node).setTag(block);
        ((TextFieldBlock) block).scope.view = (EditText) node;
        return null;
    };
    /** The values provided to it: its text takes the content colour among them. */
    public static final Function2 SET_DISPATCHER = (node, locals) -> {
        Object color = ((CompositionLocalMap) locals).values.get(TextComponents.CONTENT_COLOR);
        if (color != null) {
            TextComponents.applyColors((EditText) node, (Long) color, 16L);
        }
        return null;
    };
    /** Where it lies in the composition. */
    public static final Function2 SET_KEY = (node, key) -> {
        core(node).key = (Integer) key;
        return null;
    };
    /** Its modifier. */
    public static final Function2 SET_SCOPE = (node, modifier) -> {
        core(node).modifier = (Modifier) modifier;
        return null;
    };

    private UpdaterKeys() {
    }

    private static ChannelScope core(Object node) {
        return ((TextFieldBlock) ((View) node).getTag()).scope;
    }
}
