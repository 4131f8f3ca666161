/*
 * The one shared JSON null node: the private constructor keeps INSTANCE the only one, and it
 * writes a bare null.
 */
package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * JSON's null.
 */
public final class JsonNullNode extends JsonNode {
    public static final JsonNullNode INSTANCE = new JsonNullNode();

    private JsonNullNode() {
    }

    @Override
    void write(JsonWriter out) throws IOException {
        out.nullValue();
    }
}
