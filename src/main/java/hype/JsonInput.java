package hype;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * The JSON stream that adapters read from (gson's reader).
 */
public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }
}
