package hype;

/**
 * A function of two arguments.
 */
public interface tjRlwKyENsKXAsnrWqcbcc {
    Object qqXMygw6NxNuGnl(Object first, Object second);
}
