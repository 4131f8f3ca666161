package hype;

/**
 * A screen's state that its buttons act on: the controller of its flow, its model, its selection
 * and what runs when the model is not active.
 */
public final class ScreenState {
    public final Controller controller;
    public final ScreenModel model;
    public final Selection selection;
    public final FallbackHandler fallback;

    public ScreenState(Controller controller, ScreenModel model, Selection selection, FallbackHandler fallback) {
        this.controller = controller;
        this.model = model;
        this.selection = selection;
        this.fallback = fallback;
    }

    /** What a screen's flow does on each of its buttons. */
    public interface Controller {
        void onCancel(boolean userAction);

        void onConfirm(boolean userAction);

        void onDismiss();

        void onRetry();

        void onComplete();
    }

    /** The index chosen. */
    public static final class Selection {
        public int index;
    }
}
