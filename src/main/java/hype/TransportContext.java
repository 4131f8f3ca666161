/*
 * Immutable value pairing a backend name with optional extra bytes and a Priority, built through
 * an AnimationHolder builder and compared by content. withPriority copies the name and extras into
 * a fresh builder, so the original is left unchanged.
 */
package hype;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String string, byte[] byArray, Priority priority) {
        this.backendName = string;
        this.extras = byArray;
        this.priority = priority;
    }

    public static AnimationHolder builder() {
        AnimationHolder animationHolder = new AnimationHolder(4, false);
        animationHolder.priority = Priority.DEFAULT;
        return animationHolder;
    }

    /**
     * Returns a copy with a new priority; a null priority is reported through ErrorUtil.fail and
     * yields null.
     */
    public final TransportContext withPriority(Priority priority) {
        AnimationHolder animationHolder = TransportContext.builder();
        animationHolder.setBackendName(this.backendName);
        if (priority == null) {
            ErrorUtil.fail("Null priority");
            return null;
        }
        animationHolder.priority = priority;
        animationHolder.extras = this.extras;
        return animationHolder.build();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof TransportContext) {
            TransportContext other = (TransportContext)object;
            String string = other.backendName;
            if (this.backendName.equals(string)) {
                byte[] byArray = other instanceof TransportContext ? other.extras : other.extras;
                // Extras are compared by content, so two contexts holding equal but distinct
                // arrays are equal.
                if (Arrays.equals(this.extras, byArray) && this.priority.equals(other.priority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and hashes extras by content, staying
        // consistent with equals.
        return (Arrays.hashCode(this.extras) ^ (this.backendName.hashCode() ^ 1000003) * 1000003) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        Object object = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoded extras contain no line breaks; null extras
        // print as empty.
        object = object == null ? "" : Base64.encodeToString((byte[])object, (int)2);
        return ComparatorFailure.finishMessage(new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "), (String)object, ")");
    }
}
