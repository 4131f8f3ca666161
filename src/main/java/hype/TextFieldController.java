package hype;

/**
 * A text field's state: its focus, its value and its layout.
 */
public final class TextFieldController {
    public boolean focused;
    public FieldValue value;
    public LayoutHolder layout;

    public TextFieldController(FieldValue value) {
        this.value = value;
    }

    public boolean isFocused() {
        return focused;
    }

    public FieldValue currentValue() {
        return value;
    }

    /** A text field's value: its text. */
    public static final class FieldValue {
        public final Annotated annotated;

        public FieldValue(String text) {
            this.annotated = new Annotated(text);
        }
    }

    /** Text with its annotations. */
    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }
    }
}
