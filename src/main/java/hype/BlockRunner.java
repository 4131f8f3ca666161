/*
 * Runs a content lambda in a restart group, emitting each child it composes with the given colour
 * as content colour, and stores a restart block with the same arguments for later recomposition.
 */
package hype;

import android.view.View;

/**
 * Content in a colour: its text takes the colour, and content that is not enabled is shown faded
 * (38% opaque).
 */
public final class BlockRunner {

    private BlockRunner() {
    }

    public static void invokeBlock(int changed, long color, Modifier modifier, Composer composer, Function2 content, boolean enabled) {
        composer.startRestartGroup(-1989734126);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // put returns the outer colour, which is restored after the loop so that content
            // outside this block keeps it.
            Object outer = composer.locals.put(TextComponents.CONTENT_COLOR, color);
            for (Object node : composer.composeChildren(content)) {
                if (!enabled) {
                    ((View) node).setAlpha(0.38f);
                }
                composer.emit(node);
            }
            composer.locals.put(TextComponents.CONTENT_COLOR, outer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyedFunction(content, color, enabled, modifier, changed);
        }
    }
}
