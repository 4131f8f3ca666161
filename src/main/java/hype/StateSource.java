package hype;

import java.util.function.Supplier;

/**
 * A state read from a source block.
 */
public class StateSource extends StateHolder {
    public final Supplier block;

    public StateSource(Supplier block) {
        this.block = block;
    }

    @Override
    public Object getValue() {
        return block.get();
    }

    /** The key that the source's state is known by. */
    public SourceKey key() {
        return new SourceKey(this);
    }

    /**
     * A palette source also changes with the base colours.
     */
    @Override
    public void observe(Runnable observer) {
        super.observe(observer);
        if (block instanceof SourceBlock) {
            DynamicColorsKt.baseColors.observe(observer);
        }
    }

    @Override
    public void removeObserver(Runnable observer) {
        super.removeObserver(observer);
        if (block instanceof SourceBlock) {
            DynamicColorsKt.baseColors.removeObserver(observer);
        }
    }
}
