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
}
