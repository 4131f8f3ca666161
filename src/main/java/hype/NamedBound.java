package hype;

/**
 * A bound of a LabeledRange, named as its range is.
 */
public final class NamedBound {
    public final String name;

    public NamedBound(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
