package hype;

/**
 * Draws its content in a layer, set up by its block.
 */
public final class DeQozdGahl {
    public final UnaryFunction AhnAPuxrXc;

    public DeQozdGahl(UnaryFunction layerBlock) {
        this.AhnAPuxrXc = layerBlock;
    }
}
