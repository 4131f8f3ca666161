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
}
