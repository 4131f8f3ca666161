package hype;

/**
 * A stored state, with the version that it was read at.
 */
public class BZw08Ys6TeG41KOG71P {
    public final int P40JNmHTff;

    public BZw08Ys6TeG41KOG71P(int version) {
        this.P40JNmHTff = version;
    }
}
