package hype;

public final class rZZgO9ykjcG {
    /** Launched work starts at once, on its context. */
    public static final int dQ1xdYremJkrMZgy = 0;

    private rZZgO9ykjcG() {
    }
}
