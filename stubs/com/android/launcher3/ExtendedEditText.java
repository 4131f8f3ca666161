/*
 * Stand-in for Launcher3's ExtendedEditText (outside code): an EditText that hands the back key to
 * a listener while the keyboard is up.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class ExtendedEditText extends EditText {
    /** Whether the keyboard is shown after the first layout. */
    public boolean showKeyboardAfterFirstLayout;
    /** Gets the back key first. */
    public OnBackKeyListener backKeyListener;

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && backKeyListener != null && backKeyListener.onBackKey()) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnBackKeyListener {
        boolean onBackKey();
    }
}
