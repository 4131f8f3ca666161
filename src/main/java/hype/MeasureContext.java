package hype;

/**
 * The scope in which a layout's intrinsic sizes are asked for.
 */
public interface MeasureContext {
}
