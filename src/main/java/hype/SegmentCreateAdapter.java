/*
 * Singleton function adapter whose invoke turns a Number id and a previous SegmentNode into a new
 * SegmentNode, using the id as a long and 0 as the third argument. Its signature string names it
 * createSegment.
 */
package hype;

public final class SegmentCreateAdapter extends FunctionAdapter implements CoroutineContinuationInterface {
    public static final SegmentCreateAdapter CREATE_SEGMENT = new SegmentCreateAdapter(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        return new SegmentNode(((Number) obj).longValue(), (SegmentNode) obj2, 0);
    }

    public SegmentCreateAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
