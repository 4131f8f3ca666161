package hype;

import android.view.View;

/**
 * Kind 2: the drawer's market search row, which starts the adapter's market search intent.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AllAppsAdapter adapter = (AllAppsAdapter) owner;
        if (adapter.marketSearchIntent != null) {
            view.getContext().startActivity(adapter.marketSearchIntent);
        }
    }
}
