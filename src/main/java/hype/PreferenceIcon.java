package hype;

/**
 * The icon that a settings row shows beside its title.
 */
public interface PreferenceIcon {
}
