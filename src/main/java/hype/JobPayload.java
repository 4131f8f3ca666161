package hype;

/**
 * What a job is handed to process.
 */
public final class JobPayload {
}
