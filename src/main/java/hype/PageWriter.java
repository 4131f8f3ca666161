/*
 * Callback that writes the page at an index into a ByteSink, possibly throwing IOException.
 */
package hype;

import java.io.IOException;

public interface PageWriter {
    void write(ByteSink byteSink, int index) throws IOException;
}
