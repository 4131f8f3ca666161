/*
 * Named group of shapes with an expanded flag. When content is requested, it builds a GroupContent
 * from the animation, collector, itself and options. toString prints the name and the shapes
 * through Arrays.toString of the list's array form.
 */
package hype;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentNode {

  public final String name;
  public final List shapes;
  public final boolean isExpanded;

  public ShapeGroup(String name, List shapes, boolean isExpanded) {
    this.name = name;
    this.shapes = shapes;
    this.isExpanded = isExpanded;
  }

  @Override
  public final Invalidatable createContent(PathDrawable animation, ContentOptions options, ItemCollector configuration) {
    return new GroupContent(animation, configuration, this, options);
  }

  @Override
  public final String toString() {
    return "ShapeGroup{" +
        "name='" + name + '\'' +
        " Shapes: " + Arrays.toString(shapes.toArray()) +
        '}';
  }
}
