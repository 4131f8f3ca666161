package hype;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Maps a font file into memory.
 */
public final class FontFileMapper {
    private FontFileMapper() {
    }

    /** The file at uri mapped read-only, or null when it can't be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (file == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(file.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
