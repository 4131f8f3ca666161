package hype;

import java.util.List;

/**
 * The savers that the restoring converters hand nested values to; each restores its type from
 * what was saved.
 */
public final class Delegates {
    public static final TaggedDelegate itemDelegate = new TaggedDelegate(0, null, (Converter) ItemRef::new);
    public static final TaggedDelegate indexedDelegate = new TaggedDelegate(0, null, (Converter) IndexedItem::new);
    public static final TaggedDelegate quadDelegate = new TaggedDelegate(0, null, new ValueConverter(15));
    public static final TaggedDelegate listDelegate = new TaggedDelegate(0, null, new ValueConverter(28));
    public static final TypedDelegate longDelegate = new TypedDelegate(value -> new LongValue(((Number) value).longValue()));
    /** An offset saved as its two coordinates; FALSE stands for the unspecified offset. */
    public static final TypedDelegate offsetDelegate = new TypedDelegate(value -> {
        if (Boolean.FALSE.equals(value)) {
            return new OffsetValue(0x7fc000007fc00000L);
        }
        List coordinates = (List) value;
        return new OffsetValue(((long) Float.floatToRawIntBits(((Number) coordinates.get(0)).floatValue()) << 32)
                | (Float.floatToRawIntBits(((Number) coordinates.get(1)).floatValue()) & 0xffffffffL));
    });

    private Delegates() {
    }
}
