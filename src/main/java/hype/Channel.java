package hype;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * The icons that buttons show, and the text field's cursor events. The art is missing: each icon
 * is a plain square in a colour of its own, with the button's word where the button's job is
 * known.
 */
public final class Channel {
    /** The appearance settings' reset icon. */
    public static final Function2 updateFunction = new Icon(0xFF1E88E5, R.string.settings_reset);
    /** The way-back icon. */
    public static final Function2 HOLDER = new Icon(0xFF43A047, R.string.settings_back);
    public static final Function2 MEDIUM = new Icon(0xFFFB8C00, 0);
    public static final Function2 CHANNEL = new Icon(0xFF8E24AA, 0);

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

    /** Emits its square and word. */
    public static final class Icon implements Function2 {
        public final int color;
        public final int word;

        public Icon(int color, int word) {
            this.color = color;
            this.word = word;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer slotComposer = (Composer) composer;
            TextView icon = new TextView(slotComposer.context);
            ColorDrawable square = new ColorDrawable(color);
            square.setBounds(0, 0, 48, 48);
            icon.setCompoundDrawables(square, null, null, null);
            icon.setCompoundDrawablePadding(16);
            icon.setPadding(32, 24, 32, 24);
            if (word != 0) {
                icon.setText(word);
            }
            slotComposer.emit(icon);
            return Unit.INSTANCE;
        }
    }
}
