package hype;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Reads the protocol buffer wire format (protobuf-java's CodedInputStream does the decoding);
 * malformed input fails with a MessageParseException.
 */
public final class CodedInput {
    private final CodedInputStream in;

    public CodedInput(CodedInputStream in) {
        this.in = in;
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws MessageParseException {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new MessageParseException(e.getMessage());
        }
    }

    /** Reads past the field of the tag; false when the tag ends a group. */
    public boolean skipField(int tag) throws MessageParseException {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw new MessageParseException(e.getMessage());
        }
    }

    /** Fails unless the last tag read was {@code value} (0: the input ended, not a group). */
    public void checkLastTagWas(int value) throws MessageParseException {
        try {
            in.checkLastTagWas(value);
        } catch (IOException e) {
            throw new MessageParseException(e.getMessage());
        }
    }
}
