package hype;

/**
 * A drawing callback that runs its block on what it is given to draw on.
 */
public final class DrawCallbackLambda implements UnaryFunction {
    public final int kind;
    public final UnaryFunction block;

    public DrawCallbackLambda(int kind, UnaryFunction block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object target) {
        return block.invoke(target);
    }
}
