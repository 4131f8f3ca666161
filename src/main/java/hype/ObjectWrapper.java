package hype;

import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * Formatting of values.
 */
public final class ObjectWrapper {

    private ObjectWrapper() {
    }

    /** The float rounded to one decimal place, e.g. "1.5" or "-0.0". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /**
     * Suspends until {@code call} ends, then resumes {@code continuation} with its body, or with a
     * NullPointerException when the body is null.
     */
    public static Object await(PendingCall call, SuspendCallback continuation) {
        call.enqueue(result -> continuation.resumeWith(
                result != null ? result : new NullPointerException("Response body was null")));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Suspends until {@code call} ends, then resumes {@code continuation} with its body, null included. */
    public static Object awaitOptional(PendingCall call, SuspendCallback continuation) {
        call.enqueue(continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Hands {@code error} to the suspended caller. */
    public static void suspendAndThrow(Throwable error, SuspendCallback continuation) {
        continuation.resumeWith(error);
    }

    /**
     * One row of a list whose rows have a menu: the row's label (what {@code content} gives),
     * which takes the click; and, when the list is editable, a button for each of the menu's
     * items and one that moves the row up a place in {@code host}. The item scope and the change
     * flags change nothing here.
     */
    public static void render(ActionLambda click, int index, boolean editable, ActionIcon content, MenuHost host,
            ContentBlock scope, List items, Composer composer, int changed) {
        android.content.Context context = composer.context;
        TextView label = new TextView(context);
        label.setText(String.valueOf(content.invoke(composer, 0)));
        label.setPadding(32, 24, 32, 24);
        click.applyTo(label);
        composer.emit(label);
        if (!editable) {
            return;
        }
        for (Object item : items) {
            ReorderableItemMenu menuItem = (ReorderableItemMenu) item;
            Button button = new Button(context);
            button.setText(menuItem.title);
            button.setOnClickListener(view -> menuItem.action.invoke());
            composer.emit(button);
        }
        if (index > 0) {
            Button up = new Button(context);
            up.setText(projekt.launcher.R.string.move_up);
            up.setOnClickListener(view -> host.move(index, index - 1));
            composer.emit(up);
        }
    }
}
