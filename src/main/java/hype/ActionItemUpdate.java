/*
 * Holds an action item's title, subtitle, icon, action and change flags, so that calling it with a
 * composer draws the item again through UiHelpers.drawActionItem.
 */
package hype;

/**
 * Composes an action item ({@link UiHelpers#drawActionItem}) again with its arguments.
 */
public final class ActionItemUpdate implements Function2 {
    public final String title;
    public final String subtitle;
    public final VectorInput icon;
    public final MenuAction action;
    public final int changed;

    public ActionItemUpdate(String title, String subtitle, VectorInput icon, MenuAction action, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and bit 0 of the saved change flags is set on each
        // redraw.
        UiHelpers.drawActionItem(title, subtitle, icon, action, (Composer) composer, changed | 1);
        return null;
    }
}
