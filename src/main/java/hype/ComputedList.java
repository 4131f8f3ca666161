/*
 * Presents an index-based source as a java.util list whose size comes from count(), while
 * remove(int) always throws, as AbstractList's add and set do by default.
 */
package hype;

import java.util.AbstractList;
import java.util.List;

public abstract class ComputedList extends AbstractList implements List, ListMarker {
  public ComputedList() {}

  public abstract Object itemAt(int index);

  public abstract int count();

  @Override
  public final int size() {
    return count();
  }

  @Override
  public final Object remove(int index) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }

  public ComputedList(int i) {}
}
