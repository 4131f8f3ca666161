/*
 * Stores the arguments of a SelectableContent call and, when invoked with a composer, calls
 * SelectableContent again with them. The second argument is ignored and null is returned.
 */
package hype;

/**
 * Composes a selection handle ({@link TextHelper#SelectableContent}) again with its arguments.
 */
public final class SelectableContentRestarter implements Function2 {
    public final boolean direction;
    public final int rawOffset;
    public final TextSelectionController controller;
    public final int changed;

    public SelectableContentRestarter(boolean direction, int rawOffset, TextSelectionController controller, int changed) {
        this.direction = direction;
        this.rawOffset = rawOffset;
        this.controller = controller;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the flags passed on to SelectableContent.
        TextHelper.SelectableContent(direction, rawOffset, controller, (Composer) composer, changed | 1);
        return null;
    }
}
