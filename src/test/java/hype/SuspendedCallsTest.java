/*
 * Calls suspending code directly. A SuspendCallback records the final result in completed, and
 * each call either returns COROUTINE_SUSPENDED and finishes later through that callback, or
 * returns its value at once. Slots are set by hand to decide when a waiting call can go on. The
 * tests cover a flag state's collection, an Owner waiting along a chain of Links, and a
 * ColorConverter choosing among keyed Slots.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendedCallsTest {
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private final Object[] completed = new Object[1];
    /**
     * completed[0] stays null until the code under test finishes, so each test checks for null
     * before the step that should finish it.
     */
    private final SuspendCallback completion = result -> completed[0] = result;

    @Test
    public void themeFlowsCollectionEndsWhenItsSuspendedCollectorResumes() {
        FlagState scrim = DynamicColorsKt.useDynamicColor$delegate;
        Object[] emitted = new Object[1];
        SuspendCallback[] collector = new SuspendCallback[1];
        // The collector records the value and its continuation, then suspends, which lets the test
        // choose when collection resumes.
        SuspendHandler suspending = (value, continuation) -> {
            emitted[0] = value;
            collector[0] = continuation;
            return SUSPENDED;
        };

        // Because the collector suspended, execute returns the marker, and nothing has completed
        // yet.
        assertSame(SUSPENDED, scrim.execute(suspending, completion));
        // The value emitted is the flag's current value.
        assertEquals(scrim.getValue(), emitted[0]);
        assertNull(completed[0]);
        collector[0].resumeWith(UnitValue.INSTANCE);
        assertSame(UnitValue.INSTANCE, completed[0]);

        // A collector that fails after suspending ends the collection with its failure.
        scrim.execute(suspending, completion);
        IllegalStateException failure = new IllegalStateException("collector failed");
        collector[0].resumeWith(failure);
        assertSame(failure, completed[0]);
    }

    @Test
    public void ownerWaitsOnEachSlotOfTheChainInTurn() {
        Slot first = new Slot();
        Slot second = new Slot();
        // first is already set, so the owner passes it without waiting and suspends on second.
        first.set("ready");
        // The lambda's own body does nothing. The test runs the interface's default invoke.
        Owner owner = direction -> { };

        assertSame(SUSPENDED, owner.invoke(new Link(first, new Link(second, null)), completion));
        assertNull(completed[0]);
        // Setting the last slot in the chain resumes the wait, which completes with Unit.
        second.set("later");
        assertSame(UnitValue.INSTANCE, completed[0]);

        // A slot set with a failure ends the wait with it.
        Slot failing = new Slot();
        // The wait ends at the failing first slot, and the second slot is never set.
        owner.invoke(new Link(failing, new Link(new Slot(), null)), completion);
        RuntimeException failure = new RuntimeException("no value");
        failing.set(failure);
        assertSame(failure, completed[0]);
    }

    @Test
    public void converterGivesTheKeyOfTheFirstColourThatIsSet() {
        ColorConverter converter = new ColorConverter(0);
        LinkedHashMap sources = new LinkedHashMap();
        Slot custom = new Slot();
        Slot wallpaper = new Slot();
        Slot theme = new Slot();
        sources.put("custom", custom);
        sources.put("wallpaper", wallpaper);
        sources.put("theme", theme);
        custom.set(null);
        // custom is set but empty, wallpaper is unset, and theme holds a colour, so the converter
        // must wait on wallpaper before it can decide.
        theme.set(0xFF00FF00);

        assertSame(SUSPENDED, converter.collect(sources, null, completion));
        // wallpaper turns out empty, so theme's is the first colour, and its key completes the
        // call.
        wallpaper.set(null);
        assertEquals("theme", completed[0]);

        // Once set, the first source decides at once; with none set there is no key.
        Slot unset = new Slot();
        unset.set(null);
        // The first entry's slot already holds a colour, so its key is returned at once without
        // suspending.
        assertEquals("custom", converter.collect(mapOf("custom", theme, "theme", unset), null, completion));
        // Both slots hold null, so the result is null, not a key.
        assertNull(converter.collect(mapOf("custom", unset, "theme", unset), null, completion));
    }

    private static LinkedHashMap mapOf(Object k1, Object v1, Object k2, Object v2) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
