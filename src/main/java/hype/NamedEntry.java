package hype;

/**
 * An entry known by its name (LabeledRange).
 */
public interface NamedEntry {
}
