package hype;

import android.view.View;

/**
 * What a composable node is given besides its content: its reactions (a click), applied to the
 * view that shows the node. {@link #then} chains another after it (HypeUtils.combine).
 */
public interface ActionLambda {
    void applyTo(View view);

    default ActionLambda then(ActionLambda other) {
        return HypeUtils.combine(this, other);
    }
}
