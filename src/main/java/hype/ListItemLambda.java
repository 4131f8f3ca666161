package hype;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

/**
 * A lazy list's item content over a list: the item at the index as text, made in the context
 * that it holds (kind 3); or a picker's entry (kind 2, an {@link AppEntry}) as its label, which
 * hands the entry to the handler that it holds when clicked.
 */
public final class ListItemLambda implements Function4 {
    public final List items;
    public final Object context;
    public final int kind;

    public ListItemLambda(List items, Object context, int kind) {
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        if (kind == 2) {
            TextView row = new TextView(((Composer) composer).context);
            row.setText(((AppEntry) item).label);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(view -> ((ListEntryHandler) context).onEntry(item));
            ((Composer) composer).emit(row);
            return NoValue.INSTANCE;
        }
        TextView text = new TextView((Context) context);
        text.setText(String.valueOf(item));
        ((Composer) composer).emit(text);
        return NoValue.INSTANCE;
    }
}
