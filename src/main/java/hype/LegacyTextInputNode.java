package hype;

/**
 * The modifier chain's node through which a text field takes text input from the platform's
 * input service, by way of its adapter.
 */
public final class LegacyTextInputNode extends Node {
    public boolean isAttached;
    public TextInputServiceAdapter legacyTextInputServiceAdapter;
    public TextFieldStateHolder state;
    public TextSelectionManager textFieldSelectionManager;

    public LegacyTextInputNode(TextInputServiceAdapter serviceAdapter, TextFieldStateHolder state,
            TextSelectionManager textFieldSelectionManager) {
        this.legacyTextInputServiceAdapter = serviceAdapter;
        this.state = state;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }
}
