package hype;

/**
 * What a text layout lays out: the text.
 */
public final class LayoutInput {
    public final TextFieldController.Annotated annotatedText;

    public LayoutInput(TextFieldController.Annotated annotatedText) {
        this.annotatedText = annotatedText;
    }
}
