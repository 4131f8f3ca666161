package hype;

/**
 * What has a deadline, in milliseconds.
 */
public interface DeadlineSource {
    long getDeadline();
}
