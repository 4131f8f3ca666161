package hype;

/**
 * The branch of each selection handle: 1 the cursor, 2 the start, 3 the end.
 */
public final class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$hype$zR65gp4bjbEw5YHl = new int[zR65gp4bjbEw5YHl.values().length];

    static {
        $SwitchMap$hype$zR65gp4bjbEw5YHl[zR65gp4bjbEw5YHl.Cursor.ordinal()] = 1;
        $SwitchMap$hype$zR65gp4bjbEw5YHl[zR65gp4bjbEw5YHl.SelectionStart.ordinal()] = 2;
        $SwitchMap$hype$zR65gp4bjbEw5YHl[zR65gp4bjbEw5YHl.SelectionEnd.ordinal()] = 3;
    }

    private SelectionHandleSwitchMap() {
    }
}
