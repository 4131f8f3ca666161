/*
 * Builds a 22-character URL-safe Base64 identifier from a random UUID whose first byte has its
 * high nibble overwritten with fixed bits.
 */
package hype;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    // The original first byte is kept at index 16 before its high nibble is replaced
    public static String newId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] byteArray = bb.array();
        // Byte 0 keeps its low nibble and gets 0111 above it, so an original 0xA5 becomes 0x75.
        byteArray[0] = (byte) ((byteArray[16] = byteArray[0]) & lowNibbleMask | versionBits);
        // Flag 11 combines NO_PADDING, NO_WRAP and URL_SAFE. The 17 bytes encode to 23 characters,
        // and cutting to 22 keeps all 16 UUID bytes plus only the high nibble of byte 16.
        return new String(Base64.encode(byteArray, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
