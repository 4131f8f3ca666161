package hype;

/**
 * Visits a node of an expression tree.
 */
public interface VisitHandler {
    Object visit(ExpressionNode node, Object context);
}
