/*
 * Static pass-throughs to a RenderNode's spot and ambient shadow color getters and setters.
 */
package hype;

import android.view.RenderNode;

public abstract class ShadowColors {
    /**
     * The shadow colors are passed and returned unchanged as packed ARGB ints.
     */
    public static int getSpotShadowColor(RenderNode renderNode){
        return renderNode.getSpotShadowColor();
    }
    
    public static void setSpotShadowColor(RenderNode renderNode, int spotColor){
        renderNode.setSpotShadowColor(spotColor);
    }
    
    public static int getAmbientShadowColor(RenderNode renderNode){
        return renderNode.getAmbientShadowColor();
    }
    
    public static void setAmbientShadowColor(RenderNode renderNode, int ambientColor){
        renderNode.setAmbientShadowColor(ambientColor);
    }
}
