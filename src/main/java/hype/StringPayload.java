package hype;

/**
 * A message that a transport payload may carry as its value.
 */
public interface StringPayload {
}
