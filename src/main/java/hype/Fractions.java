/*
 * Holds one float constant, built from a raw int bit pattern, and a static getter that returns it.
 */
package hype;

public abstract class Fractions {
    public static final float HALF = Float.intBitsToFloat(1056964608);

    public static final float getHalf() {
        return HALF;
    }
}
