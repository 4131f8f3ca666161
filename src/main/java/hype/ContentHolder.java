package hype;

/**
 * A value that carries a text content.
 */
public interface ContentHolder {
}
