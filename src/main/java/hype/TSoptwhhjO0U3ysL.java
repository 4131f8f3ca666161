package hype;

/**
 * The owner of a scaled size.
 */
public class TSoptwhhjO0U3ysL {
}
