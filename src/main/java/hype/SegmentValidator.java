package hype;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Composable buttons, and whether a node can start a segment: one that exists.
 */
public final class SegmentValidator {
    private SegmentValidator() {
    }

    public static boolean isValid(Object node) {
        return node != null;
    }

    /**
     * Shows a text field's selection handle at its source's place. Compose's renderer is not
     * rebuilt and the composition's host shows no handles, so nothing is shown.
     */
    public static void renderHandle(HandlePositionSource source, boolean isStartHandle, int offset, boolean reversed,
            long size, float lineHeight, PointerInputModifier modifier, Composer composer, int changed) {
    }

    /**
     * An icon button: it holds what its content emits and runs onClick when clicked. Bit 4 of
     * defaults leaves enabled at its default, true; the stand-in draws no modifier, colours,
     * interaction or shape.
     */
    public static void dispatch(MenuAction onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Function2 content, Composer composer, int changed, int defaults) {
        int start = composer.nodes.size();
        content.invoke(composer, 0);
        List<Object> emitted = composer.nodes.subList(start, composer.nodes.size());
        LinearLayout button = new LinearLayout(composer.context);
        for (Object node : emitted) {
            button.addView((View) node);
        }
        emitted.clear();
        button.setEnabled((defaults & 4) != 0 || enabled);
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button);
    }
}
