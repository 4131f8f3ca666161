package hype;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A modifier that hands a node's pointer input to its handler, made anew when its keys change.
 */
public final class PointerInputModifier {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputModifier(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
