package hype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.R;

/**
 * A row of the icon pack list; the divider row has none of the three views.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final IconPackAdapter adapter;
    public final ImageView iconView;
    public final TextView labelView;
    public final View checkView;

    public ItemHolder(IconPackAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = view.findViewById(R.id.icon_pack_icon);
        labelView = view.findViewById(R.id.icon_pack_label);
        checkView = view.findViewById(R.id.icon_pack_check);
        view.setOnClickListener(v -> choose());
    }

    /**
     * A pack's row chooses that pack, the system icons' row clears the choice; the back row runs
     * the back action that the list was opened with (the home activity's closes it).
     */
    private void choose() {
        ListItem item = adapter.getItems().get(getBindingAdapterPosition());
        if (item instanceof BackItem && adapter.getListener() instanceof MenuAction) {
            ((MenuAction) adapter.getListener()).invoke();
            return;
        } else if (item instanceof PackItem) {
            adapter.getRepository().setIconPack(((PackItem) item).getPackageName(), false);
        } else if (item instanceof DefaultPackItem) {
            adapter.getRepository().setIconPack("", true);
        } else {
            return;
        }
        adapter.notifyDataSetChanged();
    }
}
