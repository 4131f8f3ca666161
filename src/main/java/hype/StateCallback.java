/*
 * Callback that receives a Composer and an int of flags and always returns Unit.INSTANCE. If the
 * composer agrees to execute, it reuses the remembered ComposeLambdaImpl. It builds a new one only
 * when target has changed or the slot still holds the sentinel marker, then passes it to
 * Compositions.compose. Otherwise it skips to the end of the group. The two branches differ only
 * in the lambda's kind argument and in the update function passed to compose.
 */
package hype;

public final class StateCallback implements TwoArgFunction {

    public final int kind;
    public final ResultTarget target;

    public StateCallback(ResultTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        FillMarker sentinel = Markers.INSTANCE;
        ResultTarget target = this.target;
        boolean fallback = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                // The second argument is false only when the low two bits equal 2: flags 2 gives
                // false, while 0, 1 and 3 give true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changed(target);
                    Object cached = composer.rememberedValue();
                    // The sentinel means nothing has been remembered yet, so the lambda is created
                    // once and then rebuilt only when target changes.
                    if (changed || cached == sentinel) {
                        cached = new ComposeLambdaImpl(target, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Compositions.compose((ComposeLambda) cached, null, false, null, null, null, Channel.updateFunction, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches always return Unit.INSTANCE.
                return result;
            }
            // Reached for any kind other than 0.
            default: {
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                // fallback is always false here, so this test is the same as the one in case 0.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    boolean changed = composer.changed(target);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == sentinel) {
                        cached = new ComposeLambdaImpl(target, 1);
                        composer.updateRememberedValue(cached);
                    }
                    // ComposeHolder.INSTANCE replaces the Channel.updateFunction used in case 0;
                    // the other arguments are the same.
                    Compositions.compose((ComposeLambda) cached, null, false, null, null, null, ComposeHolder.INSTANCE, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
