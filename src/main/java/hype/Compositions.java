package hype;

/**
 * Composable buttons, under the name that composables of the appearance settings call.
 */
public final class Compositions {
    private Compositions() {
    }

    /** An icon button, as {@link SegmentValidator#dispatch}. */
    public static void compose(ComposeLambda onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Function2 content, Composer composer, int changed, int defaults) {
        SegmentValidator.dispatch(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
