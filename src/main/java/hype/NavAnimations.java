package hype;

/**
 * A navigation's enter and exit animations (resource ids; -1: the default).
 */
public final class NavAnimations {
    public int enterAnim = -1;
    public int exitAnim = -1;
}
