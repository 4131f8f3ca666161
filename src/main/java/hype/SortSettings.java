package hype;

/**
 * What sorting by text uses.
 */
public final class SortSettings {
    public static final CaseFoldingOptions caseFolding = new CaseFoldingOptions();

    private SortSettings() {
    }
}
