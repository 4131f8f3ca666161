package hype;

import java.util.AbstractList;

/**
 * The empty, unchangeable list that a repeated field starts with.
 */
public final class EmptyProtoList extends AbstractList implements ProtoList {
    public static final EmptyProtoList INSTANCE = new EmptyProtoList();

    private EmptyProtoList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
