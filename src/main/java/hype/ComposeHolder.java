package hype;

import projekt.launcher.R;

/**
 * A spring that animates a value: its damping ratio, its stiffness and the change under which it
 * is done (null for the default). The name also holds an icon that buttons show: the theme
 * settings' reset icon (see {@link Channel}).
 */
public final class ComposeHolder {
    public static final Function2 INSTANCE = new Channel.Icon(0xFF00897B, R.string.settings_reset);

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public ComposeHolder(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The mask's bits 0 to 2 leave the ratio (1), the stiffness (1500) and the threshold at their defaults. */
    public static ComposeHolder createFloatSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new ComposeHolder((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
