package hype;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * Makes a purchase's digest: the bcrypt hash, in bcrypt's text format, of a secret with a salt.
 */
public final class DigestHasher extends PasswordHasher {
    /** The cost that new digests are made with (2^10 rounds). */
    public static final int COST = 10;

    public final Object charset = TextEncoding.DEFAULT_CHARSET;

    public DigestHasher(HashScheme scheme, SecureRandom random, LengthLimiter limiter) {
        super(scheme, random, limiter);
    }

    /** The digest of {@code secret} with {@code salt} (16 bytes), in bcrypt's format. */
    public byte[] hash(byte[] salt, byte[] secret) {
        return hasher().hash(COST, salt, secret);
    }
}
