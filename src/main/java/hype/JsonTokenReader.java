package hype;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads JSON tokens, handing on to gson's reader. {@link #strictness}: 0 legacy, 1 lenient,
 * 2 strict. {@link #peek} gives the next token's kind, counted from 1 (10: the document's end).
 */
public final class JsonTokenReader {
    public final JsonReader reader;
    public int strictness;

    public JsonTokenReader(Reader reader) {
        this.reader = new JsonReader(reader);
    }

    public JsonReader reader() {
        reader.setStrictness(strictness == 2 ? Strictness.STRICT : strictness == 1 ? Strictness.LENIENT
                : Strictness.LEGACY_STRICT);
        return reader;
    }

    public int peek() {
        try {
            return reader().peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader().nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next value as a number: a double. */
    public Number nextNumber() {
        try {
            return reader().nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The path of the value read last ({@code previous}), else of the next one, as "$.a[2]". */
    public String getPath(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }
}
