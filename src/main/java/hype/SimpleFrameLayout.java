/*
 * A FrameLayout subclass that adds nothing beyond the single-Context constructor.
 */
package hype;

import android.content.Context;
import android.widget.FrameLayout;

public final class SimpleFrameLayout extends FrameLayout {
    public SimpleFrameLayout(final Context context) {
        super(context);
    }
}
