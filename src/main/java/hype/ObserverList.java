/*
 * Holds a growable list of items belonging to one parent shape.
 */
package hype;

import java.util.ArrayList;

public final class ObserverList {
   public final ArrayList items;
   public final ShapeItem parent;

   public ObserverList(ShapeItem parent) {
      this.items = new ArrayList<>();
      this.parent = parent;
   }
}
