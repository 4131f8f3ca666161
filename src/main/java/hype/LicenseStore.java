package hype;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The licence state. Premium is false until a stored key is validated; no key is made here.
 */
public final class LicenseStore {
    public static final ObservableValue premiumState = new ObservableValue(Boolean.FALSE);

    private LicenseStore() {
    }

    /**
     * The token of a key: HMAC-SHA256 of the package name and key under the secret, salted, in
     * hex.
     */
    public static String computeToken(Context context, String key, String secret, String salt) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            mac.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            mac.update(key.getBytes(StandardCharsets.UTF_8));
            byte[] digest = mac.doFinal(salt.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
