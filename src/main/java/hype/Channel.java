package hype;

public final class Channel {

    private Channel() {
    }

    /** The text field's cursor: shown or hidden. */
    public static void sendEvent(ChannelScope scope, boolean showCursor, Composer composer, int changed) {
        scope.view.setCursorVisible(showCursor);
    }

    /** The cursor's handle, which shows while the text field has the focus: it takes it. */
    public static void dispatch(ChannelScope scope, Composer composer, int changed) {
        scope.view.requestFocus();
    }
}
