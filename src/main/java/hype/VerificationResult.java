package hype;

/**
 * A digest check's result: the hash it computed, whether the stored digest could be read, whether
 * it matched, and why it could not be read.
 */
public final class VerificationResult {
    public final HashRecord details;
    public final boolean validFormat;
    public final boolean verified;
    public final String formatErrorMessage;

    public VerificationResult(HashRecord details, boolean validFormat, boolean verified, String formatErrorMessage) {
        this.details = details;
        this.validFormat = validFormat;
        this.verified = verified;
        this.formatErrorMessage = formatErrorMessage;
    }
}
