package hype;

import android.view.View;

/**
 * The view that a window size is asked for.
 */
public final class ViewHolderInfo {
    public final View view;

    public ViewHolderInfo(View view) {
        this.view = view;
    }
}
