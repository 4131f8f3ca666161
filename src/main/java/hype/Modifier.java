package hype;

import android.view.View;

/**
 * What a layout is sized and drawn with: a chain that each modifier adds to. What a chain
 * reacts to (a click) it applies to the view that shows its node; the others add nothing there.
 */
public interface Modifier {
    default void applyTo(View view) {
    }
}
