package hype;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * An emoji font and its metadata; work on it is posted to its executor.
 */
public final class MetadataRepository {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    public TaskQueue executor;

    public MetadataRepository(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
