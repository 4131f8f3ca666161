package hype;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The composer keeps each group's remembered values in a GroupTable; these are the table's rules
 * that the screens' remembered state rests on.
 */
public class GroupTableTest {

    /** Reads count values of a group; a value not yet remembered becomes prefix + index. */
    private static void group(Composer composer, int key, String prefix, int count, Object[] read) {
        composer.startGroup(key);
        for (int i = 0; i < count; i++) {
            Object value = composer.rememberedValue();
            if (value == ComposerCompanion.empty) {
                value = prefix + i;
                composer.updateRememberedValue(value);
            }
            read[i] = value;
        }
        composer.endGroup(false);
    }

    @Test
    public void valuesStayWithTheirGroupWhenSlotsGrowPastFifteenShrinkAndMove() {
        Composer composer = new Composer();
        Object[] a = new Object[40];
        Object[] b = new Object[40];

        // Twenty values a group: their sizes go to the side table.
        composer.startComposition();
        group(composer, 1, "a", 20, a);
        group(composer, 2, "b", 20, b);
        composer.endComposition();

        // The first group drops all but three; its freed slots are reused below.
        composer.startComposition();
        group(composer, 1, "x", 3, a);
        group(composer, 2, "x", 20, b);
        composer.endComposition();
        assertEquals("b19", b[19]);

        // The first group grows again: its slots move, and the table compacts and grows.
        for (int pass = 0; pass < 2; pass++) {
            composer.startComposition();
            group(composer, 1, "c", 40, a);
            group(composer, 2, "x", 20, b);
            composer.endComposition();
        }
        assertEquals("a2", a[2]);
        assertEquals("c3", a[3]);
        assertEquals("c39", a[39]);
        for (int i = 0; i < 20; i++) {
            assertEquals("b" + i, b[i]);
        }
    }

    @Test
    public void aGroupThatIsNoLongerComposedIsRemovedAndItsAnchorLetGo() {
        Composer composer = new Composer();
        Object[] read = new Object[1];
        composer.startComposition();
        group(composer, 1, "a", 1, read);
        group(composer, 2, "b", 1, read);
        composer.endComposition();

        composer.startComposition();
        group(composer, 1, "x", 1, read);
        // The root group is the first record (6); its first child's next sibling is the second.
        int[] groups = composer.table.groups;
        int second = groups[groups[6 + 3] + 1];
        GroupAnchor anchor = composer.table.getAnchor(second);
        composer.endComposition();

        // The record goes to the free list, so an anchor that points at it is no longer valid.
        assertEquals(second, composer.table.groups[1]);
        assertEquals(-1, anchor.address);
        composer.startComposition();
        group(composer, 1, "x", 1, read);
        assertEquals("a0", read[0]);
        group(composer, 2, "c", 1, read);
        composer.endComposition();
        assertEquals("c0", read[0]);
    }
}
