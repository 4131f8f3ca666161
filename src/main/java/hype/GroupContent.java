package hype;

import java.util.ArrayList;

/**
 * The content of a {@link ShapeGroup}: the content of each of its shapes, in their order; a shape
 * that builds none is left out.
 */
public final class GroupContent implements Invalidatable {
    public final String name;
    public final ArrayList<Invalidatable> contents = new ArrayList<>();

    public GroupContent(PathDrawable animation, ItemCollector layer, ShapeGroup group, ContentOptions options) {
        this.name = group.name;
        for (Object shape : group.shapes) {
            Invalidatable content = ((ContentNode) shape).createContent(animation, options, layer);
            if (content != null) {
                contents.add(content);
            }
        }
    }
}
