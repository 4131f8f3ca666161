package hype;

import android.view.View;

/**
 * What a composable node is given besides its content: its reactions (a click), applied to the
 * view that shows the node.
 */
public interface ActionLambda {
    void applyTo(View view);
}
