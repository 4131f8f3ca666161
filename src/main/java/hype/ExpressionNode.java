package hype;

/**
 * A node of an expression tree, handed to a visitor.
 */
public interface ExpressionNode {
}
