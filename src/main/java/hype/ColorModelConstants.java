package hype;

/**
 * Packed colours, as {@link IoUtils#toColorInt} reads them.
 */
public final class ColorModelConstants {
    public static final long WHITE = IoUtils.packColor(0xFFFFFFFF);
    public static final long BLACK = IoUtils.packColor(0xFF000000);

    private ColorModelConstants() {
    }
}
