package hype;

/**
 * What a service method does with one of its parameters when it builds a request.
 */
public abstract class FocusModifierLookup {

    /** The node's place in the layout tree, or null when it has none. */
    public static FocusModifier find(FocusNode node) {
        return node.modifier;
    }

    /** The focus modifier that a node of a modifier chain stands for: the node itself. */
    public static Object lookup(Node node) {
        return node;
    }
}
