package hype;

/**
 * When launched work starts: DEFAULT schedules it at once.
 */
public enum CoroutineStart {
    DEFAULT
}
