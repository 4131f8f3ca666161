package hype;

/**
 * What a span's or a menu's action runs on.
 */
public interface ActionHost {
}
