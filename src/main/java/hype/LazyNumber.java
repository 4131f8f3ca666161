package hype;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * A JSON number kept as its text and parsed when it is read, handing on to gson's lazily parsed
 * number.
 */
public final class LazyNumber extends Number {
    private final LazilyParsedNumber number;

    public LazyNumber(String value) {
        this.number = new LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        return number.intValue();
    }

    @Override
    public long longValue() {
        return number.longValue();
    }

    @Override
    public float floatValue() {
        return number.floatValue();
    }

    @Override
    public double doubleValue() {
        return number.doubleValue();
    }

    @Override
    public String toString() {
        return number.toString();
    }
}
