package hype;

import java.io.IOException;

/**
 * Writes a file of a storage request.
 */
public interface WriteTask {
    Object writeFile(RequestHolder holder) throws IOException;
}
