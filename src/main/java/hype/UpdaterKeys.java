package hype;

/**
 * The properties of a text field's node ({@link FocusModifierImpl}), each as the function that
 * sets it.
 */
public final class UpdaterKeys {
    /** Its block; the block's core then holds the node's view. */
    public static final Function2 SET_BLOCK = (node, block) -> {
        ((FocusModifierImpl) node).block = (TextFieldBlock) block;
        ((TextFieldBlock) block).scope.view = (FocusModifierImpl) node;
        return null;
    };
    /** The values provided to it: its text takes the content colour among them. */
    public static final Function2 SET_DISPATCHER = (node, locals) -> {
        Object color = ((CompositionLocalMap) locals).values.get(TextComponents.CONTENT_COLOR);
        if (color != null) {
            TextComponents.applyColors((FocusModifierImpl) node, (Long) color, 16L);
        }
        return null;
    };
    /** Where it lies in the composition. */
    public static final Function2 SET_KEY = (node, key) -> {
        ((FocusModifierImpl) node).key = (Integer) key;
        return null;
    };
    /** Its modifier. */
    public static final Function2 SET_SCOPE = (node, modifier) -> {
        ((FocusModifierImpl) node).modifier = (Modifier) modifier;
        return null;
    };

    private UpdaterKeys() {
    }
}
