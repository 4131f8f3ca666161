package hype;

/**
 * One row of a settings screen: its title and whether it shows, is enabled and needs the full
 * version ("supreme").
 */
public abstract class PreferenceItem {
    public abstract boolean isSupreme();

    public abstract boolean isVisible();

    public abstract boolean isEnabled();

    public abstract String getTitle();
}
