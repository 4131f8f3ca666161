package hype;

/**
 * Draws its content in a layer, set up by its block.
 */
public final class GraphicsLayerNode {
    public final UnaryFunction layerBlock;

    public GraphicsLayerNode(UnaryFunction layerBlock) {
        this.layerBlock = layerBlock;
    }
}
