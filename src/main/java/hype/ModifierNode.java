package hype;

/**
 * A node of a layout node's modifier chain: the kinds it is ({@link #s9kttDnVyAGkNmhcTo2GUDEJSIP}),
 * the kinds of the nodes after it ({@link #pgmw33BxWlVfQe}), the next node ({@link #rmzhkmiloPA})
 * and, as a delegate, the next delegate of its owner ({@link #n9iZnVWXlOl70on7gNjk1hgzb}).
 */
public class ModifierNode {
    public int s9kttDnVyAGkNmhcTo2GUDEJSIP;
    public int pgmw33BxWlVfQe;
    public ModifierNode rmzhkmiloPA;
    public ModifierNode n9iZnVWXlOl70on7gNjk1hgzb;
}
