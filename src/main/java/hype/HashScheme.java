package hype;

import at.favre.lib.crypto.bcrypt.BCrypt;

/**
 * The bcrypt version that new digests are made with.
 */
public final class HashScheme extends HashAlgorithm {
    public static final HashScheme DEFAULT = new HashScheme(BCrypt.Version.VERSION_2A);

    public final int maxLength;

    public HashScheme(BCrypt.Version version) {
        super(version);
        this.maxLength = outputLength;
    }
}
