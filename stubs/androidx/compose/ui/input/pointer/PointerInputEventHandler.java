/*
 * Stand-in for Compose UI's PointerInputEventHandler (a served library, which stays off the class
 * path since Compose's renderer is not rebuilt: see ComposeView): what handles a pointer's input.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
