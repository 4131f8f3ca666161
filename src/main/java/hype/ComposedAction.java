/*
 * Chains two view actions into one: applying it runs the first action on the view, then the
 * second.
 */
package hype;

import android.view.View;

/**
 * Two actions applied one after the other.
 */
public final class ComposedAction implements ActionLambda {
    public final ActionLambda first;
    public final ActionLambda second;

    public ComposedAction(ActionLambda first, ActionLambda second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void applyTo(View view) {
        // The order counts: the second action sees the view as the first left it.
        first.applyTo(view);
        second.applyTo(view);
    }
}
