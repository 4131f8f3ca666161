package hype;

import android.widget.EditText;

/**
 * A text field's core: the view of its node, once made.
 */
public final class ChannelScope {
    public EditText view;
}
