package hype;

/**
 * A search field whose colours follow the theme.
 */
public interface SearchInput {
    void setCursorTint(Integer color);

    void setHighlightColor(int color);
}
