/*
 * The constructor installs long-press and hover listeners on the anchor. Both lead to show, which
 * first hides the handler in the shared static activeHandler, so only the newest toast stays up.
 */
package hype;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * A view's tooltip before Android 8: a long press or hover shows its text; one tooltip shows at a
 * time, and one waits to show at most.
 */
public final class TooltipHandler {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    public final CharSequence text;
    private Toast toast;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        // Returning true consumes the long click.
        anchor.setOnLongClickListener(view -> {
            show();
            return true;
        });
        // Every hover event marks this handler as pending, but only a hover enter shows the
        // tooltip. Returning false leaves the event unconsumed.
        anchor.setOnHoverListener((view, event) -> {
            setPendingHandler(this);
            if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                show();
            }
            return false;
        });
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    private void show() {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        toast = Toast.makeText(anchor.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void hide() {
        // Checked so that hiding a handler that was already replaced does not clear the newer
        // active one.
        if (activeHandler == this) {
            activeHandler = null;
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
