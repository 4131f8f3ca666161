/*
 * Hashes passwords with bcrypt. hasher() builds a BCrypt.Hasher from the algorithm's version, the
 * random source and the length strategy for that version. hash() runs it with the caller's cost
 * and salt and returns the cost, salt and hash as a HashRecord.
 */
package hype;

import java.security.SecureRandom;

import at.favre.lib.crypto.bcrypt.BCrypt;

/**
 * Hashes passwords with bcrypt, handing on to the bcrypt library.
 */
public class PasswordHasher {
    public final HashAlgorithm algorithm;
    public final Object random;
    public final OutputLength lengthSpec;

    public PasswordHasher(HashAlgorithm algorithm, SecureRandom random, OutputLength lengthSpec) {
        this.algorithm = algorithm;
        this.random = random;
        this.lengthSpec = lengthSpec;
    }

    protected final BCrypt.Hasher hasher() {
        // The cast always holds, because the constructor only stores a SecureRandom in random.
        return BCrypt.with(algorithm.version, (SecureRandom) random, lengthSpec.strategy(algorithm.version));
    }

    public HashRecord hash(int cost, byte[] salt, byte[] password) {
        BCrypt.HashData data = hasher().hashRaw(cost, salt, password);
        return new HashRecord(algorithm, data.cost, data.rawSalt, data.rawHash);
    }
}
