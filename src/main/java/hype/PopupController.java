package hype;

/**
 * Something shown over the screen that can be dismissed.
 */
public interface PopupController {
    void dismiss();
}
