package android.view;

/**
 * Stand-in for Android 9's hidden android.view.RenderNode (gone from the SDK that the build
 * compiles against; later Android has it as android.graphics.RenderNode). It hands each shadow
 * colour on to an android.graphics.RenderNode.
 */
public final class RenderNode {
    public final android.graphics.RenderNode node;

    public RenderNode(android.graphics.RenderNode node) {
        this.node = node;
    }

    public int getSpotShadowColor() {
        return node.getSpotShadowColor();
    }

    public boolean setSpotShadowColor(int color) {
        return node.setSpotShadowColor(color);
    }

    public int getAmbientShadowColor() {
        return node.getAmbientShadowColor();
    }

    public boolean setAmbientShadowColor(int color) {
        return node.setAmbientShadowColor(color);
    }
}
