package hype;

/**
 * A function of no arguments, giving its result.
 */
public interface jtFzbVtNZzihljyJ {
    Object P40JNmHTff();
}
