package hype;

import android.widget.TextView;

/**
 * A row of composition code: its title over its subtitle, shown as a text view; a click runs its
 * action, when it has one.
 */
public final class Layout {
    private Layout() {
    }

    public static void drawLayout(Object modifier, String title, String subtitle, VectorInput icon, MenuAction onClick,
            Object trailing, Composer composer, int changed, int defaults) {
        TextView row = new TextView(composer.context);
        row.setText(subtitle == null ? title : title + "\n" + subtitle);
        if (onClick != null) {
            row.setOnClickListener(view -> onClick.invoke());
        }
        composer.emit(row);
    }
}
