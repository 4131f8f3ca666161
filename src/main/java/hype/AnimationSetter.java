package hype;

/**
 * Sets views' and objects' properties, each kind in its own way (at once, or by animators).
 */
public abstract class AnimationSetter {
}
