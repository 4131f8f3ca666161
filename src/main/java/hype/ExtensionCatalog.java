package hype;

/**
 * The extensions that a parse may read; none are registered in this code.
 */
public final class ExtensionCatalog {
    public static final ExtensionCatalog EMPTY = new ExtensionCatalog();

    private ExtensionCatalog() {
    }

    public static ExtensionCatalog getEmptyRegistry() {
        return EMPTY;
    }
}
