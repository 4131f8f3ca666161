package hype;

/**
 * A brush of one colour (a packed colour).
 */
public final class SVDh3vzpnYyjsvkwfEAVUu1WSmR extends Brush {
    public final long color;

    public SVDh3vzpnYyjsvkwfEAVUu1WSmR(long color) {
        this.color = color;
    }
}
