package hype;

import android.content.Context;
import android.widget.EditText;

/**
 * The focus node of a layout: a text field's node, its view, with what its composition set on it.
 */
public final class FocusModifierImpl extends EditText implements FocusModifier {
    public TextFieldBlock block;
    public int key;
    public Modifier modifier;

    public FocusModifierImpl(Context context) {
        super(context);
    }
}
