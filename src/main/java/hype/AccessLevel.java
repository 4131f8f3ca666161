package hype;

/**
 * Who may read a flag's value.
 */
public enum AccessLevel {
    DEFAULT
}
