package hype;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

/**
 * Sets an activity's content to a composition.
 */
public final class ComposeActivityUtils {

    /**
     * Reuses the ComposeView that already is the activity's content, else makes one its content.
     */
    public static final void setContent(Activity activity, Function2 content) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View existing = root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(activity, null, 6);
        composeView.setContent(content);
        activity.setContentView(composeView);
    }
}
