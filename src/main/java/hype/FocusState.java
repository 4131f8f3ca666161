package hype;

/**
 * Whether focus may be taken.
 */
public final class FocusState {
    public boolean enabled;
}
