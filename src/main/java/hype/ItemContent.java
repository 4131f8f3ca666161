package hype;

import android.widget.CheckBox;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A lazy list's item over a list of choices (each an entry of a value and its label) and the set
 * of chosen values: a check box, checked while its value is in the set, that adds or removes it.
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final MutableValue source;
    public final int kind;

    public ItemContent(List items, MutableValue source, int kind) {
        this.items = items;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        Map.Entry item = (Map.Entry) items.get((Integer) index);
        CheckBox row = new CheckBox(slotComposer.context);
        row.setText(String.valueOf(item.getValue()));
        row.setChecked(((Set) source.getValue()).contains(item.getKey()));
        row.setOnCheckedChangeListener((view, checked) -> {
            Set chosen = new HashSet((Set) source.getValue());
            if (checked) {
                chosen.add(item.getKey());
            } else {
                chosen.remove(item.getKey());
            }
            source.setValue(chosen);
        });
        slotComposer.emit(row);
        return UnitResult.INSTANCE;
    }
}
