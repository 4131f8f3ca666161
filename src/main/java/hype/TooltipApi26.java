package hype;

import android.view.View;

/**
 * Tooltips of Android 8 and later.
 */
public final class TooltipApi26 {
    private TooltipApi26() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
