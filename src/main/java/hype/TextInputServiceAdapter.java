package hype;

/**
 * Joins a text field's input node to the platform's text input, one node at a time.
 */
public class TextInputServiceAdapter {
    /** The node that text input goes to, if one is registered. */
    public LegacyTextInputNode textInputModifierNode;

    /**
     * Ends the node's input session. Sessions are the platform renderer's, which isn't rebuilt,
     * so none is open here.
     */
    public void stopInput() {
    }

    /** Lets go of the node, if it is the registered one. */
    public void unregisterNode(LegacyTextInputNode node) {
        if (textInputModifierNode == node) {
            textInputModifierNode = null;
        }
    }
}
