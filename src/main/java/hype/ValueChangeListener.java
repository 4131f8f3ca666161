package hype;

/**
 * Told a setting's new value when a settings row changes it.
 */
public interface ValueChangeListener extends Function1 {
}
