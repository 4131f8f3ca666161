package hype;

/**
 * A stored state that holds its data.
 */
public final class GpnHLltWve0BOW5O40om2xBQ2Z4YN extends BZw08Ys6TeG41KOG71P {
    public final Object value;

    public GpnHLltWve0BOW5O40om2xBQ2Z4YN(Object value, int version) {
        super(version);
        this.value = value;
    }
}
