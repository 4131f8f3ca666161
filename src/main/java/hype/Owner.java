package hype;

/**
 * What owns the focus of a layout: it moves the focus in a direction (1 the next one).
 */
public interface Owner {
    void moveFocus(Object direction);
}
