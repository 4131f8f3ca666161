package hype;

/**
 * The states of what runs recompositions, lowest first.
 */
public enum Hw0HrlYfMNRfpciuQ73FWHTjGDBoD {
    ShutDown,
    ShuttingDown,
    Idle
}
