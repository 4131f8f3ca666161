package hype;

import android.content.Context;

/**
 * A node that takes part in focus.
 */
public interface FocusModifier {
    /** Makes a text field's node in a context. */
    Function1 NODE_FACTORY = context -> new FocusModifierImpl((Context) context);
}
