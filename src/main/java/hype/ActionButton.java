package hype;

import android.widget.Button;

/**
 * A button of composition code, shown as an Android button that runs its action.
 */
public final class ActionButton {
    private ActionButton() {
    }

    public static void renderButton(boolean enabled, MenuAction onClick, Composer composer, int changed, int defaults) {
        Button button = new Button(composer.context);
        button.setEnabled(enabled);
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button);
    }
}
