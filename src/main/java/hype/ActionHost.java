package hype;

import android.content.Context;

/**
 * What a span's or a menu's action runs on: a view, whose context starts what the action opens.
 */
public interface ActionHost {
    Context getContext();
}
