package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view laid out again whenever a setting that it shows changes.
 */
public class LayoutRefreshView extends FrameLayout {

    public LayoutRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
