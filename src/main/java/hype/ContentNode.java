package hype;

/**
 * A shape model of an animation, which builds the content that draws it on a layer.
 */
public interface ContentNode {
    Invalidatable createContent(PathDrawable animation, ContentOptions options, ItemCollector configuration);
}
