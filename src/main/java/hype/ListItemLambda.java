package hype;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

/**
 * A lazy list's item content over a list (kind 3): the item at the index, as text.
 */
public final class ListItemLambda implements Function4 {
    public final List items;
    public final Context context;
    public final int kind;

    public ListItemLambda(List items, Context context, int kind) {
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        TextView text = new TextView(context);
        text.setText(String.valueOf(items.get((Integer) index)));
        ((Composer) composer).emit(text);
        return wpmdwi4cU1g.P40JNmHTff;
    }
}
