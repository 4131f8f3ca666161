package hype;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Handles a pointer's input for its target; kind 8 hands a handle's drags to its drag observer.
 */
public final class IndexedPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public IndexedPointerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
