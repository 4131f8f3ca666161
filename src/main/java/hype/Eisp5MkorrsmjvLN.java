package hype;

/**
 * What runs recompositions: its state (a {@link Hw0HrlYfMNRfpciuQ73FWHTjGDBoD}), the cause it was
 * closed with, and the lock that both change under.
 */
public final class Eisp5MkorrsmjvLN {
    public final Object XwPCc8ef3B2TIO = new Object();
    public Throwable XLWv8R0J2RSx5FuO5KqNI;
    public final MutableStateFlow n9iZnVWXlOl70on7gNjk1hgzb = new MutableStateFlow(Hw0HrlYfMNRfpciuQ73FWHTjGDBoD.Idle);
}
