package hype;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps a session's metadata in files of its own: its custom keys as JSON, the internal ones
 * apart.
 */
public final class MetadataStore {
    public final File directory;

    public MetadataStore(File directory) {
        this.directory = directory;
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        File dir = new File(directory, sessionId);
        dir.mkdirs();
        File file = new File(dir, internal ? "internal-keys" : "keys");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
        }
    }
}
