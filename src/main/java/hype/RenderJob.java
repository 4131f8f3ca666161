package hype;

/**
 * A composable lambda of a kind. Kind 5, the only one made (by StateTransitionLambda), composes
 * its event handler, the transition's content; the scope goes with it unread.
 */
public final class RenderJob implements Function2 {
    public final int kind;
    public final PreferenceStore scope;
    public final EventHandler event;

    public RenderJob(int kind, PreferenceStore scope, EventHandler event) {
        this.kind = kind;
        this.scope = scope;
        this.event = event;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return event.invoke(composer, changed);
    }
}
