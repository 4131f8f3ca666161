package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: its members by name, in the order they were put.
 */
public final class JsonObjectNode extends JsonNode {
    public final LinkedHashMap<String, JsonNode> members = new LinkedHashMap<>();

    public JsonNode get(String name) {
        return members.get(name);
    }

    @Override
    void write(JsonWriter out) throws IOException {
        out.beginObject();
        for (Map.Entry<String, JsonNode> member : members.entrySet()) {
            out.name(member.getKey());
            member.getValue().write(out);
        }
        out.endObject();
    }
}
