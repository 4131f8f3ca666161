package hype;

/**
 * Composable lambdas, kept by their key.
 */
public final class LambdaCache {
    private LambdaCache() {
    }

    /** The block, remembered at this place of the composition; a remembered one is updated. */
    public static Function2 remember(int key, Function2 block, Composer composer) {
        composer.rememberedValue();
        composer.updateRememberedValue(block);
        return block;
    }
}
