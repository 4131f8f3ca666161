package hype;

/**
 * Handles each node of an expression tree; {@code context} is what the walk carries.
 */
public interface ExpressionVisitor {
    Object handle(ExpressionNode node, Object context);
}
