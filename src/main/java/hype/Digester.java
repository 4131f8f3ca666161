package hype;

/**
 * Gives the digest of what it was fed.
 */
public interface Digester {
    byte[] digest();
}
