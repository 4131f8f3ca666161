package hype;

/**
 * The scope of a restart group: {@link #block} composes the group again.
 */
public final class RenderNode2 {
    public Function2 block;
}
