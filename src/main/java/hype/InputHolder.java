package hype;

import android.view.View;

/**
 * The view that an input connection is made for.
 */
public final class InputHolder {
    public final View view;

    public InputHolder(View view) {
        this.view = view;
    }
}
