package hype;

/**
 * A reference whose value can be replaced.
 */
public final class k3W0kmIu9bERCc {
    public Object dQ1xdYremJkrMZgy;
}
