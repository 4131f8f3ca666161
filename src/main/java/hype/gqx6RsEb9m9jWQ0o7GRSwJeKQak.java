package hype;

/**
 * The callback type that ItemCallback extends.
 */
public interface gqx6RsEb9m9jWQ0o7GRSwJeKQak {
}
