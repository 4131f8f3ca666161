package hype;

/**
 * Takes scroll deltas (packed offsets) and keeps their sum and the source of the last.
 */
public final class ScrollDeltaAccumulator {
    public long total = PackedOffsets.pack(0.0f, 0.0f);
    public int lastSource;

    public void addDelta(int source, long delta) {
        lastSource = source;
        total = PackedOffsets.pack(PackedOffsets.x(total) + PackedOffsets.x(delta),
                PackedOffsets.y(total) + PackedOffsets.y(delta));
    }
}
