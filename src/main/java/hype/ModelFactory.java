package hype;

/**
 * Makes view models.
 */
public interface ModelFactory {
}
