package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items that a folder's preview shows.
 */
public final class FolderContentsBuilder {
    private final ArrayList contents = new ArrayList();

    public FolderContentsBuilder(List initial) {
        if (initial != null) {
            contents.addAll(initial);
        }
    }

    public void add(Object item) {
        contents.add(item);
    }

    public List getContents() {
        return contents;
    }
}
