package hype;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * The JSON stream that adapters write to (gson's writer).
 */
public class JsonOutput extends JsonWriter {
    public JsonOutput(Writer out) {
        super(out);
    }
}
