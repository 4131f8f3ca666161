package hype;

import android.content.Context;

/**
 * A view that takes text input.
 */
public interface InputHostView {
    Context getContext();
}
