package hype;

/**
 * The node that a modifier chain starts with.
 */
public class K8l1MLC7Xy4 extends Q8lqtpiyk35X {
}
