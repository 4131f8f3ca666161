package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A JSON string, number or boolean.
 */
public final class JsonPrimitiveNode extends JsonNode {
    public final Object value;

    public JsonPrimitiveNode(String value) {
        this.value = value;
    }

    public JsonPrimitiveNode(Number value) {
        this.value = value;
    }

    public JsonPrimitiveNode(Boolean value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value.toString();
    }

    /** A number's whole part; a string is parsed, so text that is no number throws. */
    @Override
    public int asInt() {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
    }

    @Override
    void write(JsonWriter out) throws IOException {
        if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else {
            out.value((String) value);
        }
    }
}
