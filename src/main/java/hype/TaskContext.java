package hype;

/**
 * What a task runs in.
 */
public interface TaskContext {
}
