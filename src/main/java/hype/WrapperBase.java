package hype;

/**
 * The base of wrappers; one made from a descriptor keeps it.
 */
public abstract class WrapperBase {
    public final ContentDescriptor descriptor;

    public WrapperBase() {
        this.descriptor = null;
    }

    public WrapperBase(ContentDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
