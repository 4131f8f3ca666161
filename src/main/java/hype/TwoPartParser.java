package hype;

import at.favre.lib.crypto.bcrypt.BCrypt;

/**
 * Checks a password against its bcrypt hash, handing on to the bcrypt library.
 */
public final class TwoPartParser {
    private final BCrypt.Verifyer verifyer = BCrypt.verifyer();

    public Result tryParseTwoParts(char[] password, char[] hash) {
        return new Result(verifyer.verify(password, hash).verified);
    }

    public static final class Result {
        public final boolean matched;

        public Result(boolean matched) {
            this.matched = matched;
        }
    }
}
