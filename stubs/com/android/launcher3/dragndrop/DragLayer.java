/*
 * Stand-in for Launcher3's DragLayer (outside code that can't be had): the layer over the home
 * screen that dragged views and their outlines are placed on. Its scrim (WorkspaceScrim) is drawn
 * under them: the night dimmer's colour over the wallpaper, and the status bar's shade at the top.
 */
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import hype.WorkspaceScrim;

public class DragLayer extends FrameLayout {
    public final WorkspaceScrim scrim;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        scrim = new WorkspaceScrim(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(scrim.scrimColor);
        if (scrim.dimEnabled) {
            scrim.scrimDrawable.setBounds(0, 0, getWidth(), scrim.scrimHeight);
            scrim.scrimDrawable.draw(canvas);
        }
    }
}
