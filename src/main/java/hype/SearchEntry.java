package hype;

/**
 * A hit of the settings search: the title of the page it is on, its own label, its breadcrumb
 * and its text without markup.
 */
public final class SearchEntry {
    public final String title;
    public final String label;
    public final String breadcrumb;
    public final String text;

    public SearchEntry(String title, String label, String breadcrumb, String text) {
        this.title = title;
        this.label = label;
        this.breadcrumb = breadcrumb;
        this.text = text;
    }

    @Override
    public String toString() {
        return label + " (" + breadcrumb + ")";
    }
}
