package hype;

import android.view.MotionEvent;

/**
 * A view that may take a touch before the views under it see it.
 */
public interface TouchInterceptor {
    /** Whether the view takes this touch and the ones after it. */
    boolean interceptTouch(MotionEvent event);
}
