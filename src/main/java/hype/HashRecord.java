package hype;

/**
 * A bcrypt hash: its version, cost, salt and raw hash.
 */
public final class HashRecord {
    public final HashAlgorithm algorithm;
    public final int iterations;
    public final byte[] salt;
    public final byte[] hash;

    public HashRecord(HashAlgorithm algorithm, int iterations, byte[] salt, byte[] hash) {
        this.algorithm = algorithm;
        this.iterations = iterations;
        this.salt = salt;
        this.hash = hash;
    }
}
