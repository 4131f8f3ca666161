package hype;

import java.util.ArrayList;

/**
 * A list that counts its changes ({@link #dQ1xdYremJkrMZgy} is its state's record).
 */
public class jYloJwaMpHDkJhzLxqKTAI4tM extends ArrayList {
    public final nzsf0TXUsQhKhsgVqKD3FzBn dQ1xdYremJkrMZgy = new nzsf0TXUsQhKhsgVqKD3FzBn(this);

    /** How many times the list has changed. */
    public int modifications() {
        return modCount;
    }
}
