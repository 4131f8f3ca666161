package hype;

/**
 * Hears a toolbar menu's clicks for its toolbar.
 */
public final class ToolbarMenuClickListener {
    public final Object toolbar;

    public ToolbarMenuClickListener(Object toolbar) {
        this.toolbar = toolbar;
    }
}
