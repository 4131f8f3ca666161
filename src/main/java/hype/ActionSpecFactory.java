package hype;

/**
 * The scopes that screens' models launch their work in.
 */
public final class ActionSpecFactory {

    private ActionSpecFactory() {
    }

    /** The scope of a model's work: it runs on the shared background pool. */
    public static CoroutineScope createScope(Object model) {
        return NavInfoBase.forType(DispatcherType.DEFAULT);
    }

    /** The value that the node's composition provides for the key, else the key's default. */
    public static Object currentValue(LocalConsumerNode node, LocalKey key) {
        return node.provided.containsKey(key) ? node.provided.get(key) : key.defaultValue;
    }

    /** The platform's typeface style of a weight and a style (1: italic): bold from weight 600. */
    public static int toTypefaceStyle(FontSpec fontSpec, int style) {
        boolean bold = fontSpec.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD
                : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    private static final java.util.Map<Object, CancellableScope> SCOPES = new java.util.WeakHashMap<>();

    /**
     * The cancellable scope that a model's work is launched in, on the shared background pool: one
     * for each model, kept while the model is.
     */
    public static synchronized CancellableScope create(Object model) {
        return SCOPES.computeIfAbsent(model,
                key -> TaskScopeHelpers.createScope(NavInfoBase.executorOf(DispatcherType.DEFAULT)));
    }
}
