/*
 * Turns a stream of touch events into two-finger gestures. onTouchEvent copies the first two
 * pointers' positions into start when the second finger goes down, and into last as they move.
 * When a finger lifts, finish decides which gesture it was. The fields carry state from one event
 * to the next, and lastTapTime carries it from one gesture to the next, so that two taps can pair
 * into a double tap.
 */
package hype;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The home screen's two-finger gestures. Two fingers that go down together and lift without
 * moving, before a long press, make a tap, and a second such tap within the double-tap time runs the two-finger
 * double-tap action; two fingers that move down further than the touch slop, more than sideways,
 * run the two-finger swipe-down action when the first of them lifts.
 */
public class TwoFingerGesture {
    public final GestureController controller;
    private final int touchSlop;
    private boolean tracking;
    private boolean moved;
    private long downTime;
    /**
     * The up time of the last single tap, or -1 when no tap is waiting for a second one.
     */
    private long lastTapTime = -1;
    private final PointF[] start = {new PointF(), new PointF()};
    private final PointF[] last = {new PointF(), new PointF()};

    public TwoFingerGesture(GestureController controller) {
        this.controller = controller;
        touchSlop = ViewConfiguration.get(controller.loadable).getScaledTouchSlop();
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger going down sets tracking to false and resets the fields, so only
                // gestures of exactly two fingers count.
                tracking = event.getPointerCount() == 2;
                moved = false;
                downTime = event.getEventTime();
                read(event, start);
                read(event, last);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && event.getPointerCount() == 2) {
                    read(event, last);
                    for (int i = 0; i < 2; i++) {
                        // If either finger drifts more than the slop from where it went down, the
                        // gesture is marked as moved, and it stays marked until the next finger
                        // goes down.
                        if (Math.hypot(last[i].x - start[i].x, last[i].y - start[i].y) > touchSlop) {
                            moved = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (tracking) {
                    tracking = false;
                    // The lifting pointer is still in this event, so read also takes its final
                    // position.
                    read(event, last);
                    finish(event.getEventTime());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
    }

    private void finish(long upTime) {
        // For example, starts at (100,200) and (300,200) and ends at (110,260) and (290,260) give
        // dx 0, dy 60 and point (200,200); with a slop of 24, dy 60 beats both 24 and 0, so the
        // swipe runs.
        float dx = (last[0].x - start[0].x + last[1].x - start[1].x) / 2f;
        float dy = (last[0].y - start[0].y + last[1].y - start[1].y) / 2f;
        PointF point = new PointF((start[0].x + start[1].x) / 2f, (start[0].y + start[1].y) / 2f);
        if (moved) {
            lastTapTime = -1;
            if (dy > touchSlop && dy > Math.abs(dx)) {
                TextHelper.handleTwoFingerSwipeDown(controller.loadable, point);
            }
        } else if (upTime - downTime < ViewConfiguration.getLongPressTimeout()) {
            // The gap runs from this gesture's down to the earlier tap's up; a matching pair
            // clears lastTapTime, so a third tap starts over.
            if (lastTapTime >= 0 && downTime - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                lastTapTime = -1;
                new DispatchingRunnable(16, this, point).run();
            } else {
                lastTapTime = upTime;
            }
        }
    }

    private static void read(MotionEvent event, PointF[] points) {
        // Reads by pointer index, not pointer id.
        for (int i = 0; i < 2 && i < event.getPointerCount(); i++) {
            points[i].set(event.getX(i), event.getY(i));
        }
    }
}
