/*
 * Streams a value as JSON text to a Writer through gson's JsonWriter. encode writes nulls,
 * numbers, booleans, strings and enums (by toString) directly, and turns maps into objects and
 * collections into arrays by recursing. Any other object is first turned into another value by an
 * encoder, and that value is then encoded. finish flushes buffered text to the writer.
 */
package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON: null, numbers, strings, booleans, maps and collections as they are, other
 * objects through their class's encoder (an ObjectFunction), else the fallback one.
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void encode(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof String || value instanceof Enum) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) value).entrySet()) {
                // With ignoreNullValues set, a member whose value is null is left out, name
                // included; otherwise it is written as a JSON null.
                if (entry.getValue() != null || !ignoreNullValues) {
                    // A key is written through String.valueOf, so a null key becomes the name
                    // "null".
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    encode(entry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                encode(item);
            }
            jsonWriter.endArray();
        } else {
            // The lookup matches the exact class, so a subclass with no entry of its own goes to
            // the fallback; object encoders are tried before value encoders.
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder == null) {
                throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            // The result goes through encode again, so an encoder that gives a map of fields
            // produces a JSON object.
            encode(((ObjectFunction) encoder).apply(value));
        }
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
