package hype;

/**
 * A change to a composition's slots, run with its arguments: how many ints and objects it takes
 * and its opcode.
 */
public abstract class SlotOperation {
    public final int intCount;
    public final int objectCount;
    public final int opcode;

    protected SlotOperation(int intCount, int objectCount, int opcode) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.opcode = opcode;
    }

    public abstract void insertMovableContent(OperationArgs stack, Stateful root, GroupWriter writer,
            FixupList fixups, ApplyContext applier);
}
