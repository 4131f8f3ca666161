package hype;

/**
 * The receiver of a block that is told a state's value.
 */
public interface StateReceiver {
}
