package hype;

/**
 * A size: its width's float bits in the high 32 bits and its height's in the low 32 bits.
 */
public final class YjUOyA5zSwzV4lsTMeDM5 {
    public final long P40JNmHTff;

    public YjUOyA5zSwzV4lsTMeDM5(long packed) {
        this.P40JNmHTff = packed;
    }
}
