/*
 * Adapts ItemActionCallback events: a dismiss goes to the DismissHandler, and an action hands the
 * event's value, a null second argument and the host to ActionDispatcher.dispatch.
 */
package hype;

public final class SpanClickListener extends ItemActionCallback {
    public final ActionHost host;
    public final DismissHandler handler;

    public SpanClickListener(ActionHost host, DismissHandler handler) {
        this.host = host;
        this.handler = handler;
    }

    @Override
    public final void onDismiss() {
        handler.handleDismiss();
    }

    @Override
    public final void onAction(ActionEvent span) {
        ActionDispatcher.dispatch(span.value, null, host);
    }
}
