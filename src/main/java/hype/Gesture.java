package hype;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The home screen's one-finger gestures: a double tap runs the double-tap action, a swipe down
 * (a fling that goes more down than sideways) the swipe-down action.
 */
public class Gesture extends GestureDetector.SimpleOnGestureListener {
    /** The touch handler that hands this gesture its touches (a GestureController). */
    public final View.OnTouchListener controller;
    private final GestureDetector detector;

    public Gesture(GestureController controller) {
        this.controller = controller;
        detector = new GestureDetector(controller.loadable, this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        new DispatchingRunnable(15, this, new PointF(event.getX(), event.getY())).run();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || velocityY <= Math.abs(velocityX) || end.getY() <= start.getY()) {
            return false;
        }
        UiHelpers.handleSwipeDown(((GestureController) controller).loadable, new PointF(start.getX(), start.getY()));
        return true;
    }
}
