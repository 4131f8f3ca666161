/*
 * Declares three no-argument callbacks that an implementer supplies for dismiss, confirm and
 * retry.
 */
package hype;

public interface ActionCallbacks {
    void onDismiss();

    void onConfirm();

    void onRetry();

}
