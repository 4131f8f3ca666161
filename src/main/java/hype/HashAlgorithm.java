package hype;

import at.favre.lib.crypto.bcrypt.BCrypt;
import at.favre.lib.crypto.bcrypt.IllegalBCryptFormatException;

/**
 * A bcrypt version, handing on to the bcrypt library: how its hashes are read ({@link #codec};
 * an empty or malformed hash is a {@link HashFormatException}) and the longest password it takes.
 */
public class HashAlgorithm {
    public static final HashAlgorithm s120RROFffVaVqT3uvYuDI5Sj = new HashAlgorithm(BCrypt.Version.VERSION_2A);

    public final BCrypt.Version version;
    public final int outputLength;
    public final Codec codec = new Codec();

    public HashAlgorithm(BCrypt.Version version) {
        this.version = version;
        this.outputLength = version.allowedMaxPwLength;
    }

    /** Reads a hash in the version's format. */
    public final class Codec {
        public HashRecord decode(byte[] encoded) throws HashFormatException {
            try {
                BCrypt.HashData data = version.parser.parse(encoded);
                return new HashRecord(HashAlgorithm.this, data.cost, data.rawSalt, data.rawHash);
            } catch (IllegalBCryptFormatException | IllegalArgumentException e) {
                throw new HashFormatException(e.getMessage());
            }
        }
    }
}
