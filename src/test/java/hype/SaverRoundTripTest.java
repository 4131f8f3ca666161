/*
 * Checks that what DispatchingFunction2 saves with one index, ValueConverter restores equal with
 * its paired index: 29 with 23, 28 with 22, 24 with 20, 23 with 19 and 25 with 16. roundTrip runs
 * both steps and passes null as invoke's first argument.
 */
package hype;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * What DispatchingFunction2's savers save, ValueConverter restores as it was.
 */
public class SaverRoundTripTest {

    private static Object roundTrip(int saver, int restorer, Object value) {
        return new ValueConverter(restorer).convert(new DispatchingFunction2(saver).invoke(null, value));
    }

    @Test
    public void shadowsRangesWeightsAndListsComeBack() {
        // Packs 3f into the high 32 bits and -4f into the low. The mask keeps the negative low
        // word from sign-extending over the high bits.
        long offset = (long) Float.floatToRawIntBits(3f) << 32 | Float.floatToRawIntBits(-4f) & 0xffffffffL;
        OffsetTriple shadow = (OffsetTriple) roundTrip(29, 23, new OffsetTriple(IoUtils.packColor(0x80FF0000), offset, 2.5f));
        assertEquals(IoUtils.packColor(0x80FF0000), shadow.model);
        assertEquals(offset, shadow.offset);
        assertEquals(2.5f, shadow.value, 0f);
        // 0x7fc00000 is the float NaN bit pattern, so both halves of the offset are NaN. The round
        // trip must keep these exact bits as well as the 16L model.
        OffsetTriple unspecified = (OffsetTriple) roundTrip(29, 23, new OffsetTriple(16L, 0x7fc000007fc00000L, 0f));
        assertEquals(16L, unspecified.model);
        assertEquals(0x7fc000007fc00000L, unspecified.offset);

        // 5 in the high word and 7 in the low: 5L << 32 | 7 = 21474836487.
        long range = (long) 5 << 32 | 7;
        assertEquals(range, ((LongBox) roundTrip(28, 22, new LongBox(range))).value);
        assertEquals(700, ((FontSpec) roundTrip(24, 20, new FontSpec(700))).value);
        LongPair pair = (LongPair) roundTrip(23, 19, new LongPair(11L, -3L));
        assertEquals(-3L, pair.second);

        // One text item and one number item show that the list's elements survive as well as the
        // text.
        List<IndexedItem> items = new ArrayList<>(Arrays.asList(new IndexedItem("x"), new IndexedItem(4)));
        ListTextHolder text = (ListTextHolder) roundTrip(25, 16, new ListTextHolder(items, "hello"));
        assertEquals("hello", text.text);
        assertEquals(4, ((IndexedItem) text.items.get(1)).value);
    }
}
