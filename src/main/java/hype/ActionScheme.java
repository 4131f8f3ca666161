package hype;

import android.view.View;

/**
 * The empty {@link ActionLambda}, which changes nothing.
 */
public final class ActionScheme implements ActionLambda {
    public static final ActionScheme DEFAULT = new ActionScheme();

    private ActionScheme() {
    }

    @Override
    public void applyTo(View view) {
    }
}
