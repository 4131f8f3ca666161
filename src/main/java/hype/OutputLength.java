package hype;

import at.favre.lib.crypto.bcrypt.BCrypt;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategy;

/**
 * The longest password that a hash takes: a longer one is refused (the bcrypt library's strict
 * strategy).
 */
public class OutputLength {
    public final int maxLength;

    public OutputLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public LongPasswordStrategy strategy(BCrypt.Version version) {
        return LongPasswordStrategies.strict(new BCrypt.Version(version.versionIdentifier,
                version.useOnly23bytesForHash, version.appendNullTerminator, maxLength,
                version.formatter, version.parser));
    }
}
