package hype;

/**
 * The scope that a source's state lives in, with the options that its states take by default.
 */
public final class SourceScope {
    public final StateOptions defaults = new StateOptions();
}
