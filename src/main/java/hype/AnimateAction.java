package hype;

/**
 * A fling's frames: each one scrolls by the velocity over a frame (16 ms), then the velocity
 * decays by the fling's friction (the adapter's source's value, the share kept each frame). The
 * fling ends when the velocity falls under 1 px/s, with none left, or when a scroll is not taken
 * whole (an edge), with the velocity that it had then.
 */
public final class AnimateAction extends SuspendBlock {
    public final float velocity;
    public final FloatValueAdapter adapter;
    public final AnimationScope scope;

    public AnimateAction(float velocity, FloatValueAdapter adapter, AnimationScope scope, SuspendCallback completion) {
        super(2, completion);
        this.velocity = velocity;
        this.adapter = adapter;
        this.scope = scope;
    }

    @Override
    public SuspendCallback create(SuspendCallback completion, Object value) {
        return new AnimateAction(velocity, adapter, scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        float friction = ((Number) adapter.source.getValue()).floatValue();
        float left = velocity;
        while (Math.abs(left) >= 1f) {
            float delta = left * 0.016f;
            if (Math.abs(scope.scrollBy(delta) - delta) > 0.5f) {
                return left;
            }
            left *= friction;
        }
        return 0f;
    }
}
