package hype;

/**
 * Where values are saved: it tells which values a saved state can hold.
 */
public interface Scope {
    boolean canBeSaved(Object value);
}
