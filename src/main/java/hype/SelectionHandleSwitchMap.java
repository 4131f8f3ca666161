package hype;

/**
 * The branch of each selection handle: 1 the cursor, 2 the start, 3 the end.
 */
public final class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$hype$SelectionHandle = new int[SelectionHandle.values().length];

    static {
        $SwitchMap$hype$SelectionHandle[SelectionHandle.Cursor.ordinal()] = 1;
        $SwitchMap$hype$SelectionHandle[SelectionHandle.SelectionStart.ordinal()] = 2;
        $SwitchMap$hype$SelectionHandle[SelectionHandle.SelectionEnd.ordinal()] = 3;
    }

    private SelectionHandleSwitchMap() {
    }
}
