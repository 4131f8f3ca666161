package hype;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the launcher's list adapters.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Tells the attached lists that the items changed. */
    public final AppListSource builder = this::notifyDataSetChanged;

    /** Each holder of the launcher's own kind learns its view type before it is bound. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof AppViewHolder) {
            ((AppViewHolder) holder).mItemViewType = holder.getItemViewType();
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
