package hype;

import android.content.ClipboardManager;

/**
 * A text field's gestures; a paste puts the clipboard's text after the field's text.
 */
public final class TextGestureHandler {
    public final Object controller;
    public final ClipboardManager clipboard;

    public TextGestureHandler(TextFieldController controller, ClipboardManager clipboard) {
        this.controller = controller;
        this.clipboard = clipboard;
    }

    /** Puts the clipboard's text after {@code value}'s text (the pointer's place is not read). */
    public void pasteText(TextFieldController.FieldValue value, long position, boolean extend, SelectionMode mode) {
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        CharSequence clip = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (clip != null) {
            ((TextFieldController) controller).value = new TextFieldController.FieldValue(value.annotated.text + clip);
        }
    }
}
