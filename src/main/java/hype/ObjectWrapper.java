package hype;

import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * Formatting of values, and composition helpers.
 */
public final class ObjectWrapper {

    private ObjectWrapper() {
    }

    /** The float rounded to one decimal place, e.g. "1.5" or "-0.0". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float scaled = value * 10f;
        float rounded = Float.isInfinite(scaled) ? value : (float) Math.floor(scaled + 0.5d) / 10f;
        return String.valueOf(Math.copySign(rounded, value));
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

    /** Fails unless there is an encoder to write to. */
    public static void checkEncoder(Encoder encoder) {
        java.util.Objects.requireNonNull(encoder, "encoder");
    }

    /** Fails unless there is a decoder to read from. */
    public static void checkDecoder(Decoder decoder) {
        java.util.Objects.requireNonNull(decoder, "decoder");
    }

    /** Hands {@code error} to the suspended caller. */
    public static void suspendAndThrow(Throwable error, SuspendCallback continuation) {
        continuation.resumeWith(error);
    }

    /**
     * The change flags of a restart, whose arguments are those of the last call: in each
     * argument's three bits (from bit 1), "different" (0b10) becomes "same" (0b01); "static"
     * (0b11), "uncertain" (0b00) and the other bits stay.
     */
    public static int updateFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return flags & ~(low | high) | low | high >>> 1 | (low << 1 & high);
    }

    /**
     * A label: the text in the style's weight, the layout's gravity and padding, the colours
     * (unspecified ones left as they are) and the size in sp (0 for the default).
     */
    public static void renderContent(Modifier modifier, String text, ElementStyle style, ElementLayout layout, ElementColors colors, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1702520134);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextView view = new TextView(composer.context);
            view.setText(text);
            if (style != null) {
                TextComponents.applyStyle(view, style);
            }
            if (layout != null) {
                view.setGravity(layout.gravity);
                view.setPadding(layout.padding, layout.padding, layout.padding, layout.padding);
            }
            if (colors != null) {
                TextComponents.applyColors(view, colors.content, colors.container);
            }
            if (size > 0f) {
                view.setTextSize(size);
            }
            composer.emit(view);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReplaceAction(modifier, text, style, layout, colors, size, changed, defaults);
        }
    }

    /** A focus direction by its number (1 the next one). */
    public static Object of(int direction) {
        return direction;
    }

    /** The value itself, as a wrapper that holds it (nullable or not) gives it back. */
    public static Object wrap(Object value, boolean nullable) {
        return value;
    }

    /**
     * One row of a list whose rows have a menu: the row's label (what {@code content} gives),
     * which takes the click; and, when the list is editable, a button for each of the menu's
     * items and one that moves the row up a place in {@code host}. The item scope and the change
     * flags change nothing here.
     */
    public static void render(Modifier click, int index, boolean editable, ActionIcon content, MenuHost host,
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

    /** Lets go of what the value holds. */
    public static void release(Releasable releasable) {
        releasable.release();
    }
}
