/*
 * Writes a Java string as a quoted JSON string literal into the caller's StringBuilder, escaping
 * characters as it copies them.
 */
package hype;

/**
 * JSON's strings.
 */
public final class JsonStrings {
    private JsonStrings() {
    }

    /** Appends value in quotes, with quotes, backslashes and control characters escaped. */
    public static void printQuoted(String value, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
