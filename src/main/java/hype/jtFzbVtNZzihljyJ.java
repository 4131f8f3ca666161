package hype;

/**
 * A function of no argument.
 */
public interface jtFzbVtNZzihljyJ {
    Object P40JNmHTff();
}
