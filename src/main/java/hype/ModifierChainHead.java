package hype;

/**
 * The node that a modifier chain starts with.
 */
public class ModifierChainHead extends ModifierNode {
}
