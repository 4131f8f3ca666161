package hype;

/**
 * Makes the senders of events (EncoderFactory).
 */
public interface SenderFactory {
}
