package hype;

import android.view.View;

/**
 * Makes the reactions and remembered blocks of composable nodes.
 */
public final class ActionFactory {

    private ActionFactory() {
    }

    /**
     * {@code base} followed by a click that runs {@code onClick}. The mask tells which arguments
     * the call site left to their defaults: bit 0 enabled (true); the label (bit 1) isn't shown.
     */
    public static ActionLambda createClickAction(ActionLambda base, boolean enabled, String label, MenuAction onClick, int mask) {
        boolean clickable = (mask & 1) != 0 || enabled;
        return view -> {
            base.applyTo(view);
            view.setEnabled(clickable);
            view.setOnClickListener(clickable ? (View.OnClickListener) v -> onClick.invoke() : null);
        };
    }

    /** The block as a composable lambda of its own group key. */
    public static ActionIcon createIcon(int key, Function2 block, Composer composer) {
        return new ActionIcon(key, block, true);
    }
}
