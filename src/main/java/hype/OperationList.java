package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations queued in order: plain values, and targets each with the value to apply it with.
 */
public final class OperationList {
    public final List<Object> entries = new ArrayList<>();

    public void pushInt(int value) {
        entries.add(value);
    }

    public void pushTarget(OperationTarget target, int value) {
        entries.add(new Object[] {target, value});
    }
}
