package hype;

/**
 * A function of one argument, giving its result.
 */
public interface PblthyTS25OSlAs {
    Object XwPCc8ef3B2TIO(Object argument);
}
