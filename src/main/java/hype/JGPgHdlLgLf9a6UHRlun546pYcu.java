package hype;

/**
 * The source that a disposable effect over a state watches.
 */
public class JGPgHdlLgLf9a6UHRlun546pYcu {
}
