package hype;

/**
 * What a service method does with one of its parameters when it builds a request.
 */
public abstract class FocusModifierLookup {
}
