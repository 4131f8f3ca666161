package hype;

import java.util.function.Consumer;

/**
 * Gives a search field a theme colour: kind 0 tints its cursor, kind 1 its selected text's
 * highlight (at 40% alpha, so that the text stays readable).
 */
public final class SearchCallback implements Consumer<Object> {
    public final SearchInput input;
    public final int kind;

    public SearchCallback(SearchInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void accept(Object color) {
        if (kind == 0) {
            input.setCursorTint((Integer) color);
        } else {
            input.setHighlightColor(((Integer) color & 0x00FFFFFF) | 0x66000000);
        }
    }
}
