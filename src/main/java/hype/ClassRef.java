package hype;

/**
 * A reference to a class.
 */
public final class ClassRef {
    public final Class reference;

    public ClassRef(Class reference) {
        this.reference = reference;
    }
}
