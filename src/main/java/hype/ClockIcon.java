package hype;

/**
 * A live clock icon's look: the icon pack's clock parameters (null: the plain icon), scaled to
 * the icon's shape when withScale.
 */
public final class ClockIcon {
    public final ClockParams params;
    public final boolean withScale;

    public ClockIcon(ClockParams params, boolean withScale) {
        this.params = params;
        this.withScale = withScale;
    }
}
