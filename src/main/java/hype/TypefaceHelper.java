package hype;

/**
 * The typeface builder in use.
 */
public final class TypefaceHelper {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    private TypefaceHelper() {
    }
}
