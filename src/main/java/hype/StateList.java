package hype;

import java.util.ArrayList;

/**
 * A list that counts its changes ({@link #dQ1xdYremJkrMZgy} is its state's record).
 */
public class StateList extends ArrayList {
    public final StateListRecord dQ1xdYremJkrMZgy = new StateListRecord(this);

    /** How many times the list has changed. */
    public int modifications() {
        return modCount;
    }
}
