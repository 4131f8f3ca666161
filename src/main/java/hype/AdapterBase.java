package hype;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the launcher's list adapters: its builder tells the attached lists that the items
 * changed, and each holder learns its view type before it is bound.
 */
public abstract class AdapterBase extends RecyclerView.Adapter {
    public final AppListSource builder = this::notifyDataSetChanged;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (holder instanceof AppViewHolder) {
            ((AppViewHolder) holder).mItemViewType = holder.getItemViewType();
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
