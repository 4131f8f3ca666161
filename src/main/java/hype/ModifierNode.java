package hype;

/**
 * A node of a layout node's modifier chain: the kinds it is ({@link #kindSet}),
 * the kinds of the nodes after it ({@link #aggregateChildKindSet}), the next node ({@link #child})
 * and, as a delegate, the next delegate of its owner ({@link #nextDelegate}).
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public ModifierNode nextDelegate;
}
