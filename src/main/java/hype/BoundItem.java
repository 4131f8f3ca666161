package hype;

/**
 * A settings row that carries what its binder is given.
 */
public abstract class BoundItem extends PreferenceItem {
    public Object payload;
}
