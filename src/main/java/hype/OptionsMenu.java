package hype;

/**
 * A menu of options.
 */
public interface OptionsMenu {
}
