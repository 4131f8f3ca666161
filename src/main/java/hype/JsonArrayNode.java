/*
 * Writes its elements in list order between array brackets; each element writes itself, so nested
 * arrays and objects recurse.
 */
package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A JSON array.
 */
public final class JsonArrayNode extends JsonNode {
    public final ArrayList<JsonNode> elements = new ArrayList<>();

    @Override
    void write(JsonWriter out) throws IOException {
        out.beginArray();
        for (JsonNode element : elements) {
            element.write(out);
        }
        out.endArray();
    }
}
