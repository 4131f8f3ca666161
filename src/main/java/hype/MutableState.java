package hype;

/**
 * A modifier chain's node that holds the value its element binds.
 */
public final class MutableState extends Node {
    public BindingSource value;
}
