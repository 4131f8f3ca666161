/*
 * Holds a fixed set of settings for sharing an upstream source: the buffer capacity, the overflow
 * policy and the context it runs in.
 */
package hype;

public final class ShareConfig {
    public final UpstreamSource upstream;
    public final int bufferCapacity;
    public final int overflowPolicy;
    public final ExecutionContext context;

    public ShareConfig(UpstreamSource upstream, int bufferCapacity, int overflowPolicy, ExecutionContext context) {
        this.upstream = upstream;
        this.bufferCapacity = bufferCapacity;
        this.overflowPolicy = overflowPolicy;
        this.context = context;
    }
}
