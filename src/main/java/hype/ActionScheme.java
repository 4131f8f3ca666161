package hype;

public final class ActionScheme {
    /** The empty modifier, that a node's chain starts from. */
    public static final Modifier NODE = BaseModifier.INSTANCE;

    /** The action that adds nothing: chaining it after another gives that one back. */
    public static final ActionLambda IDENTITY = view -> {
    };

    private ActionScheme() {
    }
}
