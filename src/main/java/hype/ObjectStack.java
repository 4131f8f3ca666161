package hype;

/**
 * A growable array used as a stack.
 */
public final class ObjectStack {
    public Object[] content;
    public int size;

    public ObjectStack(Object[] content) {
        this.content = content;
    }

    /** Adds the element at the end. */
    public void push(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = element;
    }
}
