/*
 * Holds one TextView, set at construction and never reassigned.
 */
package hype;

import android.widget.TextView;

/**
 * Helps a text view.
 */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
