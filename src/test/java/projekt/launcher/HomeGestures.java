/*
 * Builds scripted touch sequences and dispatches them to one view as the system would: a double
 * tap, a two-finger tap, a swipe down and a two-finger swipe down. Each gesture method is a fixed
 * list of down, move and up steps at fixed coordinates, and every step goes through touch. A
 * single clock field is shared by all calls and only moves forward, so the events of one gesture,
 * and of gestures performed one after another, carry strictly rising timestamps. Steps for a
 * second finger use second to mark pointer index 1 in the action.
 */
package projekt.launcher;

import android.view.MotionEvent;
import android.view.View;

/**
 * Performs the home screen's gestures on a view, with the touches that the system hands it: a
 * double tap, a two-finger double tap, a swipe down and a two-finger swipe down.
 */
public final class HomeGestures {
    private final View view;
    /**
     * Event clock in milliseconds, starting at 1000. Each event uses it as both its down time and
     * its event time.
     */
    private long time = 1000;

    public HomeGestures(View view) {
        this.view = view;
    }

    /** double_tap, two_finger_double_tap, swipe_down or two_finger_swipe_down. */
    public void perform(String gesture) {
        // A two-finger double tap is two two-finger taps in a row. Each tap begins 100 ms after
        // the step before it, so the second tap follows 100 ms after the first one ends.
        switch (gesture) {
            case "double_tap":
                doubleTap();
                break;
            case "two_finger_double_tap":
                twoFingerTap();
                twoFingerTap();
                break;
            case "swipe_down":
                swipeDown();
                break;
            case "two_finger_swipe_down":
                twoFingerSwipeDown();
                break;
            default:
                throw new IllegalArgumentException("No gesture " + gesture);
        }
    }

    /** Hands the view an event of one or two fingers at the given places, time later. */
    private void touch(int action, long later, float... xy) {
        // The clock moves forward before the event is built, so later is the gap since the
        // previous event, not since the gesture began.
        time += later;
        // xy holds x, y pairs, one pair per pointer. The integer division ignores a trailing odd
        // value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0 and 1 match the pointer indexes, which second relies on for the second
            // finger.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Apart from the time, action, pointers and coordinates, obtain gets zero for meta state,
        // buttons, device, edge flags, source and flags, and 1 for both precisions.
        MotionEvent event = MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled right after dispatch, so the view must not keep a reference to it.
        event.recycle();
    }

    private static int second(int action) {
        // Puts pointer index 1 into the action's pointer index bits. For example,
        // ACTION_POINTER_DOWN (5) | (1 << 8) gives 0x105, which means the second finger went down.
        return action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    public void doubleTap() {
        // Two 50 ms presses at (150, 250), with 100 ms between the first lift and the second
        // press.
        touch(MotionEvent.ACTION_DOWN, 0, 150, 250);
        touch(MotionEvent.ACTION_UP, 50, 150, 250);
        touch(MotionEvent.ACTION_DOWN, 100, 150, 250);
        touch(MotionEvent.ACTION_UP, 50, 150, 250);
    }

    public void twoFingerTap() {
        touch(MotionEvent.ACTION_DOWN, 100, 100, 250);
        // The second finger lands 10 ms after the first and 100 px to its right, and both stay
        // down for 60 ms.
        touch(second(MotionEvent.ACTION_POINTER_DOWN), 10, 100, 250, 200, 250);
        touch(second(MotionEvent.ACTION_POINTER_UP), 60, 100, 250, 200, 250);
        touch(MotionEvent.ACTION_UP, 10, 100, 250);
    }

    public void swipeDown() {
        // Starts 1000 ms after the previous event and moves 300 px straight down in 100 px steps,
        // 10 ms apart.
        touch(MotionEvent.ACTION_DOWN, 1000, 150, 100);
        touch(MotionEvent.ACTION_MOVE, 10, 150, 200);
        touch(MotionEvent.ACTION_MOVE, 10, 150, 300);
        touch(MotionEvent.ACTION_UP, 10, 150, 400);
    }

    public void twoFingerSwipeDown() {
        touch(MotionEvent.ACTION_DOWN, 1000, 100, 100);
        touch(second(MotionEvent.ACTION_POINTER_DOWN), 10, 100, 100, 200, 100);
        // Each move event carries both pointers, and both travel 200 px down together.
        touch(MotionEvent.ACTION_MOVE, 10, 100, 200, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 10, 100, 300, 200, 300);
        // The second finger lifts first at its last position, then the first finger lifts alone at
        // (100, 300).
        touch(second(MotionEvent.ACTION_POINTER_UP), 10, 100, 300, 200, 300);
        touch(MotionEvent.ACTION_UP, 10, 100, 300);
    }
}
