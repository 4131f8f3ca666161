package hype;

/**
 * A brush of one colour (a packed colour).
 */
public final class SVDh3vzpnYyjsvkwfEAVUu1WSmR extends GO6vb3fbR5k5uLXAC0ow {
    public final long color;

    public SVDh3vzpnYyjsvkwfEAVUu1WSmR(long color) {
        this.color = color;
    }
}
