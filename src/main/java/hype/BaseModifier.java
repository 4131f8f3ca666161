package hype;

/**
 * The empty modifier that chains start from.
 */
public final class BaseModifier implements Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
