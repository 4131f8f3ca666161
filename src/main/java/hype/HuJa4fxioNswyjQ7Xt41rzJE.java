package hype;

/**
 * A whole-pixel offset: x in the high 32 bits, y in the low 32 bits.
 */
public final class HuJa4fxioNswyjQ7Xt41rzJE {
    public final long P40JNmHTff;

    public HuJa4fxioNswyjQ7Xt41rzJE(long packed) {
        this.P40JNmHTff = packed;
    }
}
