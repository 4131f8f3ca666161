package hype;

import java.util.Arrays;

/**
 * A stack of ints: elements[0, size) with the top at size - 1.
 */
public final class IntStack {
    public int[] elements = new int[10];
    public int size;

    public void push(int value) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = value;
    }

    public int pop() {
        return elements[--size];
    }
}
