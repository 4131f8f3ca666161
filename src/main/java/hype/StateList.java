package hype;

import java.util.ArrayList;

/**
 * A list that counts its changes ({@link #stateRecord} is its state's record).
 */
public class StateList extends ArrayList {
    public final StateListRecord stateRecord = new StateListRecord(this);

    /** How many times the list has changed. */
    public int modifications() {
        return modCount;
    }
}
