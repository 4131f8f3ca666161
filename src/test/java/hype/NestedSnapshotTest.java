/*
 * Plain JUnit tests of nested snapshots: a value holder is written inside nested snapshots, and
 * each resolve is checked for where the write becomes visible and how clashing writes end. read
 * enters a snapshot to see the value as it stands there, while getValue outside any snapshot shows
 * the global value.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A nested snapshot's apply (ChildNode) puts its writes into its parent only, and joins a write
 * that the parent made meanwhile by the state's policy, or fails when the policy cannot.
 */
public class NestedSnapshotTest {

    /**
     * A one-element array, since the lambda cannot assign a local; enter runs the block with the
     * snapshot's view of the state.
     */
    private static Object read(TreeNode snapshot, MutableValueHolder state) {
        Object[] value = new Object[1];
        snapshot.enter(() -> value[0] = state.getValue());
        return value[0];
    }

    @Test
    public void applyGoesToTheParentThenThroughItToAll() {
        MutableValueHolder state = new MutableValueHolder(1, SnapshotPolicy.STRUCTURAL);
        ChildNode outer = NodeRegistry.GLOBAL.takeNested(null, null);
        ChildNode inner = outer.takeNested(null, null);
        inner.enter(() -> state.setValue(2));
        // Before resolve, the inner write is seen by neither the outer snapshot nor the global
        // state.
        assertEquals(1, read(outer, state));

        assertSame(ResolveState.RESOLVED, inner.resolve());
        assertEquals(2, read(outer, state));
        // After the inner resolve, outer sees 2, but the global value stays 1 until outer resolves
        // too.
        assertEquals(1, state.getValue());

        assertSame(ResolveState.RESOLVED, outer.resolve());
        assertEquals(2, state.getValue());
    }

    @Test
    public void aClashIsMergedByThePolicyOrFailsTheApply() {
        SnapshotPolicy counter = new SnapshotPolicy() {
            @Override
            public boolean equivalent(Object first, Object second) {
                return first.equals(second);
            }

            @Override
            public Object merge(Object previous, Object current, Object applied) {
                // Adds the two changes made since the previous value: with previous 1, parent 5
                // and child 2 it gives 5 + 2 - 1 = 6.
                return (Integer) current + (Integer) applied - (Integer) previous;
            }
        };
        MutableValueHolder count = new MutableValueHolder(1, counter);
        MutableValueHolder plain = new MutableValueHolder("a", SnapshotPolicy.STRUCTURAL);
        ChildNode outer = NodeRegistry.GLOBAL.takeNested(null, null);
        ChildNode inner = outer.takeNested(null, null);
        // Outer writes 5 after inner was taken from it, so inner's resolve meets a clash and calls
        // merge.
        outer.enter(() -> count.setValue(5));
        inner.enter(() -> count.setValue(2));
        assertSame(ResolveState.RESOLVED, inner.resolve());
        assertEquals(6, read(outer, count));

        ChildNode second = outer.takeNested(null, null);
        outer.enter(() -> plain.setValue("b"));
        second.enter(() -> plain.setValue("c"));
        ResolveResult clash = second.resolve();
        // STRUCTURAL cannot merge b and c, so the resolve gives a DeferredResult and the parent
        // keeps b.
        assertTrue(clash instanceof DeferredResult);
        assertEquals("b", read(outer, plain));
        // Outer can still resolve, passing the merged count 6 and its own b to the global state.
        assertSame(ResolveState.RESOLVED, outer.resolve());
        assertEquals(6, count.getValue());
        assertEquals("b", plain.getValue());
    }
}
