package hype;

import android.view.View;

/**
 * The view that committed content goes to.
 */
public final class ContentTarget {
    public final View view;

    public ContentTarget(View view) {
        this.view = view;
    }
}
