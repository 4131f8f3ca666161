/*
 * Captures a composable, its modifier, a dimension source, two wait durations and a listener. When
 * invoked, it passes them with the Composer received as the first argument to BlurRunner.run. The
 * flags come from ObjectWrapper.updateFlags, and the call always returns UnitValue.INSTANCE.
 */
package hype;

public final class DeferredInvoker implements Function2 {
    public final EventListener $eventListener;
    public final Modifier $height;
    public final long $maxWait;
    public final DimensionSource $minWait;
    public final long $pollStep;
    public final Function2 $width;

    public DeferredInvoker(Function2 composeLambda, Modifier actionLambda, DimensionSource dimensionSource, long j, long j2, EventListener eventListener, int i) {
        this.$width = composeLambda;
        this.$height = actionLambda;
        this.$minWait = dimensionSource;
        this.$maxWait = j;
        this.$pollStep = j2;
        this.$eventListener = eventListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer continuation = (Composer) obj;
        int flags = ObjectWrapper.updateFlags(12582913);
        BlurRunner.run(this.$width, this.$height, this.$minWait, this.$maxWait, this.$pollStep, this.$eventListener, continuation, flags);
        return UnitValue.INSTANCE;
    }
}
