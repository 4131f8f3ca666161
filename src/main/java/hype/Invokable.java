package hype;

/**
 * A function of one argument that picks its work by an id (a {@link Function1}).
 */
public interface Invokable extends Function1 {
}
