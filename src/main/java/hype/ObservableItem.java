package hype;

import java.util.function.Predicate;

/**
 * A settings row that updates itself while its condition holds.
 */
public abstract class ObservableItem extends PreferenceItem {
    public Predicate condition;
}
