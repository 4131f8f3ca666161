package hype;

/**
 * The savers that the saving functions hand nested values to. Each saves its type in the form
 * that its restoring side (named with it) reads back; Boolean.FALSE stands for an unspecified
 * value.
 */
public final class Savers {
    /** A state quad: its four items' values (FALSE for none); Delegates.quadDelegate. */
    public static final ValueSaver offsetSaver = new ValueSaver((scope, value) -> {
        StateQuad quad = (StateQuad) value;
        return ArrayUtils2.combine(item(quad.first), item(quad.second), item(quad.third), item(quad.fourth));
    });
    /** A list of saved items; Delegates.listDelegate (ValueConverter 28). */
    public static final ValueSaver rangeSaver = new ValueSaver(new DispatchingFunction2(27));
    /** A long; Delegates.longDelegate. */
    public static final ValueSaver valueSaver = new ValueSaver((scope, value) -> ((LongValue) value).value);
    /** A list's item: its value; Delegates.indexedDelegate. */
    public static final ValueSaver indexSaver = new ValueSaver((scope, value) -> ((IndexedItem) value).value);
    /** A colour: its ARGB value, FALSE when unspecified; ValueConverter 23. */
    public static final ValueSaver longWrapperSaver = new ValueSaver((scope, value) -> {
        long color = ((ColorModelConstants) value).value;
        return color == ColorModelConstants.DEFAULT_MODEL ? Boolean.FALSE : (Object) IoUtils.toArgb(color);
    });
    /** An offset: its x and y, FALSE when unspecified; Delegates.offsetDelegate. */
    public static final ValueSaver longBoxSaver = new ValueSaver((scope, value) -> {
        long offset = ((OffsetValue) value).packedValue;
        return offset == 0x7fc000007fc00000L ? Boolean.FALSE
                : ArrayUtils2.combine(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    });

    private Savers() {
    }

    /** The value as the saver saves it; null stays null. */
    public static Object saveValue(Object value, ValueSaver saver, Scope scope) {
        return value == null ? null : saver.value.invoke(scope, value);
    }

    private static Object item(ItemRef item) {
        return item == null ? Boolean.FALSE : item.value;
    }
}
