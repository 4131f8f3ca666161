package hype;

/**
 * Draws its content in a layer, set up by its block.
 */
public final class DeQozdGahl {
    public final PblthyTS25OSlAs AhnAPuxrXc;

    public DeQozdGahl(PblthyTS25OSlAs layerBlock) {
        this.AhnAPuxrXc = layerBlock;
    }
}
