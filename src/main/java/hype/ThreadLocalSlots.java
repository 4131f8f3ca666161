package hype;

/**
 * Sets DEFAULT_SLOT to 0, and the static initializer creates four ThreadLocal objects kept only in
 * a local array.
 */
public abstract class ThreadLocalSlots {
    public static final int DEFAULT_SLOT;

    static {
        DEFAULT_SLOT = 0;

        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
