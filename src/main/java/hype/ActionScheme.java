package hype;

public final class ActionScheme {
    /** The empty modifier, that a node's chain starts from. */
    public static final Modifier NODE = BaseModifier.INSTANCE;

    private ActionScheme() {
    }
}
