package hype;

/**
 * An index handed to a callback.
 */
public final class m7RnnKAtgAxDSiiKzxmBr {
    public final Integer P40JNmHTff;

    public m7RnnKAtgAxDSiiKzxmBr(Integer index) {
        this.P40JNmHTff = index;
    }
}
