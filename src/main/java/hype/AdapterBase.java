package hype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the launcher's list adapters.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
