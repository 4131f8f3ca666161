package hype;

/**
 * The list that holds a row with a menu: it moves a row to another place.
 */
public interface MenuHost {
    void move(int from, int to);
}
