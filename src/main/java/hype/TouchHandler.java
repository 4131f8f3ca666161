package hype;

/**
 * Handles a touch.
 */
public interface TouchHandler {
    void onTouch(android.view.MotionEvent event);
}
