package hype;

/**
 * Takes scroll deltas (packed offsets) and keeps their sum and the source of the last.
 */
public final class jzi3OJiJ2ErI9qyEVVLG {
    public long total = gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.pack(0.0f, 0.0f);
    public int lastSource;

    public void P40JNmHTff(int source, long delta) {
        lastSource = source;
        total = gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.pack(gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.x(total) + gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.x(delta),
                gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.y(total) + gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.y(delta));
    }
}
