package hype;

/**
 * Text blocks written with an indent.
 */
public final class TextBlocks {
    private TextBlocks() {
    }

    /**
     * The text without the indent that all its non-blank lines share, and without a blank first
     * and last line.
     */
    public static String normalize(String text) {
        String[] lines = text.split("\n", -1);
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!line.isBlank()) {
                int spaces = 0;
                while (spaces < line.length() && Character.isWhitespace(line.charAt(spaces))) {
                    spaces++;
                }
                indent = Math.min(indent, spaces);
            }
        }
        int first = lines.length > 1 && lines[0].isBlank() ? 1 : 0;
        int last = lines.length > 1 && lines[lines.length - 1].isBlank() ? lines.length - 1 : lines.length;
        StringBuilder out = new StringBuilder();
        for (int i = first; i < last; i++) {
            if (i > first) {
                out.append('\n');
            }
            out.append(lines[i].isBlank() ? "" : lines[i].substring(indent));
        }
        return out.toString();
    }
}
