package hype;

/**
 * One call to a web service, made from a method's arguments.
 */
public interface RawCall {
}
