/*
 * Exposes one static flag value, copied from ColorModelConstants when the class initializes.
 */
package hype;

public abstract class LauncherFlags {

    public static final long flags;

    static {
        int reserved = ColorModelConstants.RESERVED;
        flags = ColorModelConstants.DEFAULT_FLAGS;
    }
}
