package hype;

/**
 * Work that loads a value.
 */
public interface LoaderTask {
    Object load();
}
