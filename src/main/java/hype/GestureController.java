package hype;

import android.view.MotionEvent;
import android.view.View;

/**
 * The home screen's gestures: the home's touches reach it, and it hands them to its one-finger
 * gestures (double tap, swipe down) and its two-finger ones, while the drawer is closed. Once a
 * second finger is down, the rest of that touch goes to the two-finger gestures alone.
 */
public final class GestureController implements View.OnTouchListener {
    public final Loadable loadable;
    public final Gesture gesture;
    public final TwoFingerGesture twoFingerGesture;
    private boolean multiTouch;

    public GestureController(Loadable loadable) {
        this.loadable = loadable;
        gesture = new Gesture(this);
        twoFingerGesture = new TwoFingerGesture(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The gestures are the home screen's: the drawer's touches are not theirs.
        if (loadable instanceof LauncherHost
                && ((LauncherHost) loadable).allAppsContainer.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            multiTouch = false;
        }
        twoFingerGesture.onTouchEvent(event);
        if (!multiTouch && event.getPointerCount() > 1) {
            multiTouch = true;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            gesture.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!multiTouch) {
            gesture.onTouchEvent(event);
        }
        return true;
    }
}
