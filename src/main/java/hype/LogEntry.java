package hype;

/**
 * One record handed to a logging backend.
 */
public class LogEntry {
}
