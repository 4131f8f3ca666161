package hype;

/**
 * A block that runs on a receiver and gives its result.
 */
public interface ReceiverBlock {
    Object invoke(BlockReceiver receiver);
}
