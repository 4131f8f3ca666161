package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app drawer's search bar, holding its text field.
 */
public class AllAppsQsbLayout extends FrameLayout {
    /** Raised while the search bar itself changes the drawer, so that the change is not echoed. */
    public boolean primaryFilter;

    public AllAppsQsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
