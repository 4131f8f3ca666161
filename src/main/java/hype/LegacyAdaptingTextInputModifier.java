/*
 * Carries a text input service adapter, a field state and a selection manager. createNode builds a
 * LegacyTextInputNode from them, and update rebinds an existing node to these values. Rebinding
 * moves an attached node off its old adapter before registering it as the new adapter's only
 * textInputModifierNode. equals and hashCode cover all three values.
 */
package hype;

final class LegacyAdaptingTextInputModifier extends StateBinder {
    public final TextInputServiceAdapter serviceAdapter;
    public final TextFieldStateHolder legacyTextFieldState;
    public final TextSelectionManager textFieldSelectionManager;

    public LegacyAdaptingTextInputModifier(TextInputServiceAdapter serviceAdapter,
            TextFieldStateHolder legacyTextFieldState, TextSelectionManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final void update(Node bound) {
        // Any node that is not a LegacyTextInputNode throws ClassCastException here.
        LegacyTextInputNode node = (LegacyTextInputNode) bound;
        // The old adapter's input is stopped and the node unregistered before the field is
        // overwritten, because after that the node no longer reaches the old adapter.
        if (node.isAttached) {
            node.legacyTextInputServiceAdapter.stopInput();
            node.legacyTextInputServiceAdapter.unregisterNode(node);
        }
        TextInputServiceAdapter adapter = serviceAdapter;
        node.legacyTextInputServiceAdapter = adapter;
        // Only attached nodes register with the adapter; a detached node just records it.
        if (node.isAttached) {
            if (adapter.textInputModifierNode != null) {
                StateChecks.throwIllegalState("Expected textInputModifierNode to be null");
            }
            adapter.textInputModifierNode = node;
        }
        node.state = legacyTextFieldState;
        node.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegacyAdaptingTextInputModifier)) return false;
        LegacyAdaptingTextInputModifier that = (LegacyAdaptingTextInputModifier) other;
        // The adapter is compared with ComparisonUtils.areEqual, and the state and selection
        // manager by reference.
        if (!ComparisonUtils.areEqual(serviceAdapter, that.serviceAdapter)) return false;
        if (legacyTextFieldState != that.legacyTextFieldState) return false;
        if (textFieldSelectionManager != that.textFieldSelectionManager) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = serviceAdapter.hashCode();
        result = 31 * result + legacyTextFieldState.hashCode();
        result = 31 * result + textFieldSelectionManager.hashCode();
        return result;
    }

    @Override
    public final Node createNode() {
        return new LegacyTextInputNode(
                serviceAdapter,
                legacyTextFieldState,
                textFieldSelectionManager
        );
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter + ", "
                + "legacyTextFieldState=" + legacyTextFieldState + ", "
                + "textFieldSelectionManager=" + textFieldSelectionManager + ")";
    }
}
