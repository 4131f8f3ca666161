package hype;

/**
 * A list's state as it is now: how many times the list has changed.
 */
public final class nzsf0TXUsQhKhsgVqKD3FzBn {
    public final jYloJwaMpHDkJhzLxqKTAI4tM list;
    public int XLWv8R0J2RSx5FuO5KqNI;

    public nzsf0TXUsQhKhsgVqKD3FzBn(jYloJwaMpHDkJhzLxqKTAI4tM list) {
        this.list = list;
    }
}
