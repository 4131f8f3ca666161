package hype;

import android.widget.EditText;

/**
 * A text field's core: the view of its node once made, where the node lies in the composition,
 * and its modifier.
 */
public final class ChannelScope {
    public EditText view;
    public int key;
    public Modifier modifier;
}
