/*
 * Builds one row of an action list as Android views inside a restart group. The row is a padded
 * label, placed after the icon's composed views when there is an icon, and coloured by the
 * options. It takes a click only when enabled and given an action. Its arguments are then stored
 * so the row can be composed again.
 */
package hype;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a list of actions: its icon, when it has one, then its name; a click runs its action.
 * A row that is not enabled takes no click.
 */
public final class ActionItem {

    private ActionItem() {
    }

    public static void render(boolean enabled, Modifier modifier, ActionFactory action, ActionOptions options, String name, ActionIcon icon, Composer composer, int changed) {
        composer.startRestartGroup(-1146386372);
        // When the composer judges from the change flags that nothing needs redoing, the content
        // is skipped rather than rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextView label = new TextView(composer.context);
            label.setText(name);
            label.setPadding(32, 24, 32, 24);
            View row = label;
            if (icon != null) {
                LinearLayout box = new LinearLayout(composer.context);
                box.setGravity(Gravity.CENTER_VERTICAL);
                // The icon block is composed under this composer and its views are added first, so
                // the icon sits left of the label in the horizontal box.
                for (Object node : composer.composeChildren(icon)) {
                    box.addView((View) node);
                }
                box.addView(label);
                row = box;
            }
            if (options != null) {
                label.setTextColor(IoUtils.toColorInt(options.contentColor));
                row.setBackgroundColor(IoUtils.toColorInt(options.containerColor));
            }
            row.setEnabled(enabled);
            // A disabled row, or one without an action, gets no listener, so clicks on it do
            // nothing.
            if (action != null && enabled) {
                row.setOnClickListener(view -> action.onAction());
            }
            composer.emit(row);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to recompose later.
        if (scope != null) {
            scope.block = new ActionItemContent(enabled, modifier, action, options, name, icon, changed);
        }
    }
}
