package hype;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The drawer's row that heads the private space apps.
 */
public final class BubbleContainer extends FrameLayout {
    public BubbleContainer(Context context) {
        super(context);
    }
}
