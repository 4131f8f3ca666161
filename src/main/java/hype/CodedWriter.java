package hype;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the protocol buffer wire format to a stream (protobuf-java's CodedOutputStream does the
 * encoding). Call flush when done.
 */
public final class CodedWriter {
    private final CodedOutputStream out;

    /** The wrapper that writes whole messages through this writer. */
    public TaggedValue wrapper;

    public CodedWriter(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    public void writeFixed64(long value) throws IOException {
        out.writeFixed64NoTag(value);
    }

    public void writeFixed32(int value) throws IOException {
        out.writeFixed32NoTag(value);
    }

    public void writeUInt64(long value) throws IOException {
        out.writeUInt64NoTag(value);
    }

    public void writeInt32(int value) throws IOException {
        out.writeInt32NoTag(value);
    }

    public void writeUInt32(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public void writeBool(byte value) throws IOException {
        out.writeRawByte(value);
    }

    public void writeString(String value) throws IOException {
        out.writeStringNoTag(value);
    }

    public void writeBytes(ByteString value) throws IOException {
        out.writeByteArrayNoTag(value.toByteArray());
    }

    /** The length, then that many bytes of data. */
    public void writeByteArray(int length, byte[] data) throws IOException {
        out.writeUInt32NoTag(length);
        out.writeRawBytes(data, 0, length);
    }

    /** The message's length, then the message. */
    public void writeMessage(MessageLite message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedWriter nested = new CodedWriter(bytes);
        ((GeneratedMessageBase) message).writeTo(nested);
        nested.flush();
        writeByteArray(bytes.size(), bytes.toByteArray());
    }

    public void flush() throws IOException {
        out.flush();
    }
}
