package hype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a row of the app drawer, with the view type it was bound as.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public int mItemViewType;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
