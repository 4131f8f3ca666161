/*
 * Builds a horizontal row inside a restartable composer group and emits it to the composer.
 * Leading children share the spare width, and trailing children keep their own size. If the
 * composer reports unchanged inputs, the group is skipped. Either way, a returned restart scope
 * gets a ContentRenderer holding the same four arguments.
 */
package hype;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row with a switch: its leading content, then its trailing content; the row shows itself
 * activated when checked, and a click asks the callback for the other value.
 */
public final class ContentComposable {
    public static final ContentComposable INSTANCE = new ContentComposable();

    private ContentComposable() {
    }

    public void render(boolean checked, Function2 leading, Function2 trailing, ContentCallback callback, Composer composer, int changed) {
        composer.startRestartGroup(-1391457322);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LinearLayout row = new LinearLayout(composer.context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(32, 24, 32, 24);
            for (Object node : composer.composeChildren(leading)) {
                // A width of 0 with weight 1 makes the leading nodes split whatever width the
                // trailing nodes leave.
                row.addView((View) node, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            for (Object node : composer.composeChildren(trailing)) {
                row.addView((View) node);
            }
            row.setActivated(checked);
            if (callback != null) {
                // The click uses the checked value captured by this render and asks for its
                // opposite.
                row.setOnClickListener(view -> callback.onChange(!checked));
            }
            composer.emit(row);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRenderer(checked, leading, trailing, callback);
        }
    }
}
