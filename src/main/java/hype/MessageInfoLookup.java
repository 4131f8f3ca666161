package hype;

/**
 * Finds the message info of message classes.
 */
public interface MessageInfoLookup {
    boolean isSupported(Class type);
}
