package hype;

import android.view.View;

/**
 * The action that a row's click runs; and the making of the clicks and remembered blocks of
 * composable nodes.
 */
public interface ActionFactory {
    void onAction();

    /**
     * {@code base} followed by a click that runs {@code onClick}. The mask tells which arguments
     * the call site left to their defaults: bit 0 enabled (true); the label (bit 1) isn't shown.
     */
    static Modifier createClickAction(Modifier base, boolean enabled, String label, MenuAction onClick, int mask) {
        boolean clickable = (mask & 1) != 0 || enabled;
        return new Modifier() {
            @Override
            public void applyTo(View view) {
                base.applyTo(view);
                view.setEnabled(clickable);
                view.setOnClickListener(clickable ? (View.OnClickListener) v -> onClick.invoke() : null);
            }
        };
    }

    /** The block as a composable lambda of its own group key. */
    static ActionIcon createIcon(int key, Function2 block, Composer composer) {
        return new ActionIcon(key, block, true);
    }
}
