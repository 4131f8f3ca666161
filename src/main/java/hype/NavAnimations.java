package hype;

/**
 * A navigation's enter and exit animations (resource ids; -1: the default).
 */
public final class NavAnimations {
    public int dQ1xdYremJkrMZgy = -1;
    public int pwqVjSN2ToYPLN2qMN6VFB = -1;
}
