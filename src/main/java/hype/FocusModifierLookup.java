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

    /** The error of a serialized type whose names clash. */
    public static RuntimeException createException(String message) {
        return new IllegalArgumentException(message);
    }

    /** Takes the last node off the stack; an empty or missing stack gives null. */
    public static ModifierNode popNode(ObjectStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
