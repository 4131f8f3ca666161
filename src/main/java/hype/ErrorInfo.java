package hype;

/**
 * What an option holds in place of a plain value (none for AbsentValue).
 */
public class ErrorInfo {
}
