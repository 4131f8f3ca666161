package hype;

import android.text.Layout;

import java.util.ArrayList;

/**
 * The layout of a text of several paragraphs, one after another: each entry knows its
 * paragraph's characters and lines within the whole, and the lines are counted across them.
 */
public final class MultiParagraphLayout {
    public final ArrayList<ParagraphEntry> paragraphInfos;
    public final int lineCount;
    public final int maxLineCount;

    public MultiParagraphLayout(ArrayList<ParagraphEntry> paragraphInfos, int maxLineCount) {
        this.paragraphInfos = paragraphInfos;
        this.lineCount = paragraphInfos.isEmpty() ? 0 : paragraphInfos.get(paragraphInfos.size() - 1).endLine;
        this.maxLineCount = maxLineCount;
    }

    /** The line that holds the character at offset; an offset past the end, the last line. */
    public int lineForOffset(int offset) {
        ParagraphEntry entry = paragraphInfos.get(paragraphInfos.size() - 1);
        for (ParagraphEntry candidate : paragraphInfos) {
            if (offset < candidate.endIndex) {
                entry = candidate;
                break;
            }
        }
        return entry.startLine + entry.paragraph.layout.layout.getLineForOffset(Math.max(0, offset - entry.startIndex));
    }

    /** Where the line ends, in the whole text; visibleEnd leaves its trailing spaces out. */
    public int lineEnd(int line, boolean visibleEnd) {
        checkLineIndex(line);
        ParagraphEntry entry = paragraphInfos.get(ParagraphLookup.indexForLine(line, paragraphInfos));
        Layout layout = entry.paragraph.layout.layout;
        int local = line - entry.startLine;
        return entry.startIndex + (visibleEnd ? layout.getLineVisibleEnd(local) : layout.getLineEnd(local));
    }

    public void checkLineIndex(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }

    /** Where a handle at the offset sits: its x and the bottom of its line, packed as float bits. */
    public long handlePosition(int offset) {
        int line = lineForOffset(offset);
        ParagraphEntry entry = paragraphInfos.get(ParagraphLookup.indexForLine(line, paragraphInfos));
        Layout layout = entry.paragraph.layout.layout;
        float x = layout.getPrimaryHorizontal(Math.max(0, Math.min(offset - entry.startIndex, layout.getText().length())));
        float y = entry.top + layout.getLineBottom(line - entry.startLine);
        return UiHelpers.packFloatPair(x, y, 0L);
    }
}
