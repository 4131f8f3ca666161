package hype;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * A value of a JSON document: an object, an array, a primitive or null. Its text is written and
 * read with gson's streams.
 */
public abstract class JsonNode {

    /** The value as text; only a primitive has one. */
    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /** The value as a whole number; only a primitive has one. */
    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    abstract void write(JsonWriter out) throws IOException;

    /** The value as JSON text. */
    @Override
    public String toString() {
        StringWriter text = new StringWriter();
        try {
            write(new JsonWriter(text));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }

    /** Reads a JSON text; malformed text throws gson's MalformedJsonException (an IOException). */
    public static JsonNode parse(String text) throws IOException {
        return read(new JsonReader(new StringReader(text)));
    }

    private static JsonNode read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_OBJECT:
                JsonObjectNode object = new JsonObjectNode();
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    object.members.put(name, read(in));
                }
                in.endObject();
                return object;
            case BEGIN_ARRAY:
                JsonArrayNode array = new JsonArrayNode();
                in.beginArray();
                while (in.hasNext()) {
                    array.elements.add(read(in));
                }
                in.endArray();
                return array;
            case STRING:
                return new JsonPrimitiveNode(in.nextString());
            case NUMBER:
                return new JsonPrimitiveNode(new BigDecimal(in.nextString()));
            case BOOLEAN:
                return new JsonPrimitiveNode(in.nextBoolean());
            case NULL:
                in.nextNull();
                return JsonNullNode.INSTANCE;
            default:
                throw new IOException("Unexpected " + token + " at " + in.getPath());
        }
    }
}
