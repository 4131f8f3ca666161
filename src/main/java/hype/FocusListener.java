package hype;

import android.view.View;

/**
 * Told when a drawer icon gains or loses focus.
 */
public interface FocusListener extends View.OnFocusChangeListener {
}
