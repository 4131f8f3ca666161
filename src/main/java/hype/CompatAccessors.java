/*
 * Static readers that return a font variant's weight and italic flag, and a view's parent, with no
 * other work.
 */
package hype;

import android.view.View;
import android.view.ViewParent;

/**
 * Reads of fonts' and views' properties.
 */
public final class CompatAccessors {

    private CompatAccessors() {
    }

    public static int getWeight(FontVariant font) {
        return font.weight;
    }

    public static boolean isItalic(FontVariant font) {
        return font.italic;
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
