package hype;

/**
 * Helpers over focus nodes.
 */
public final class FocusNodes {

    private FocusNodes() {
    }

    /** Whether the node has a place in the layout tree, so focus search can reach it. */
    public static boolean hasModifier(FocusNode node) {
        return FocusModifierLookup.find(node) != null;
    }
}
