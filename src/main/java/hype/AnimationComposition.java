package hype;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An animation's composition: its images by id.
 */
public final class AnimationComposition {
    private final Map<String, AnimationImageAsset> images = new LinkedHashMap<>();

    public Map<String, AnimationImageAsset> getImages() {
        return images;
    }
}
