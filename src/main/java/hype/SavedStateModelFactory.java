package hype;

/**
 * The factory of view models that keep saved state, a back stack entry's default.
 */
public final class SavedStateModelFactory implements ModelFactory {
}
