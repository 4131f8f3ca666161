package hype;

/**
 * A request to load something, handed to the task that loads it.
 */
public class LoadRequest {
}
