package hype;

/**
 * Flings a scrollable: from a velocity (px/s), scrolls in its scope until the fling ends, and
 * resumes the continuation with the velocity left (Float).
 */
public interface FlingBehavior {
    Object getAnimationOffset(AnimationScope scope, float velocity, SuspendCallback continuation);
}
