package hype;

/**
 * The verifiers of ConfigMessage's enum fields, which its layout names.
 */
public final class EnumVerifiers {
    public static final EnumVerifiers PRIMARY_INDEX = new EnumVerifiers();
    public static final EnumVerifiers SECONDARY_INDEX = new EnumVerifiers();

    private EnumVerifiers() {
    }
}
