package hype;

/**
 * What the icon pack list was opened by, handed to its adapter (the home activity's back action).
 */
public interface IconPackListener {
}
