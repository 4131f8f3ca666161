package hype;

/**
 * Answers a shown item's action (a span's) and its dismissal.
 */
public abstract class ItemActionCallback {
    public abstract void onDismiss();

    public abstract void onAction(ActionEvent span);
}
