package hype;

/**
 * Options of one navigation as they are built: its animations, the id of the destination that
 * the back stack is popped up to (-1: none), and whether that is set.
 */
public final class NavOptionsBuilder {
    public final NavAnimations animations = new NavAnimations();
    public int popUpToId = -1;
    public boolean hasPopUpTo;
}
