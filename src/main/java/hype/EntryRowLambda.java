package hype;

import android.widget.CheckBox;

import java.util.Map;

/**
 * A row of a multiple choice: the entry's label (its value) with a box, ticked while the chosen
 * keys hold the entry's key; a tick adds the key or takes it out. The kind names the call site.
 */
public final class EntryRowLambda implements Function4 {
    public final int kind;
    public final StateList chosen;
    public final Map.Entry entry;

    public EntryRowLambda(int kind, StateList chosen, Map.Entry entry) {
        this.kind = kind;
        this.chosen = chosen;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        CheckBox box = new CheckBox(((Composer) composer).context);
        box.setText(String.valueOf(entry.getValue()));
        box.setChecked(chosen.contains(entry.getKey()));
        box.setOnCheckedChangeListener((view, checked) -> {
            chosen.remove(entry.getKey());
            if (checked) {
                chosen.add(entry.getKey());
            }
        });
        ((Composer) composer).emit(box);
        return NoValue.INSTANCE;
    }
}
