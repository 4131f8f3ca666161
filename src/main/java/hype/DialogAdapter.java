package hype;

/**
 * A destination shown as a dialog, by its navigator.
 */
public final class DialogAdapter extends Destination {
    public final SectionNavigator navigator;

    public DialogAdapter(SectionNavigator navigator) {
        this.navigator = navigator;
    }
}
