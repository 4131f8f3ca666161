package hype;

/**
 * A layout node's modifier chain: its last node ({@link #s120RROFffVaVqT3uvYuDI5Sj}), whose
 * aggregate kinds are the whole chain's, and its head.
 */
public final class ModifierNodeChain {
    public ModifierNode s120RROFffVaVqT3uvYuDI5Sj;
    public ModifierNode m2aAMGME69m5PNW03z3A64Q522a;
}
