package hype;

/**
 * Where intrinsic sizes are asked for.
 */
public interface SourceStream {
}
