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
    public Object XwPCc8ef3B2TIO(Object target) {
        return block.XwPCc8ef3B2TIO(target);
    }
}
