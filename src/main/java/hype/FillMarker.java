package hype;

/**
 * The value that a composition's slot gives when it holds nothing ({@link ComposerCompanion#empty}).
 */
public final class FillMarker {
}
