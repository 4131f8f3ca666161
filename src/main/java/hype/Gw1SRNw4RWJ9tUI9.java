package hype;

/**
 * Something that a closing step closes.
 */
public interface Gw1SRNw4RWJ9tUI9 {
    void close();
}
