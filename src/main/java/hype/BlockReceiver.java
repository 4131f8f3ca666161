package hype;

/**
 * What a block runs on (ReceiverBlock).
 */
public interface BlockReceiver {
}
