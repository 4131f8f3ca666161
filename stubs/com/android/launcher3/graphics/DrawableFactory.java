/*
 * Stand-in for Launcher3's DrawableFactory (outside code): the one factory of the app's drawables.
 */
package com.android.launcher3.graphics;

import android.content.Context;

public class DrawableFactory {
    private static DrawableFactory instance;

    private DrawableFactory() {
    }

    /** The factory, made on first use. */
    public static DrawableFactory get(Context context) {
        if (instance == null) {
            instance = new DrawableFactory();
        }
        return instance;
    }
}
