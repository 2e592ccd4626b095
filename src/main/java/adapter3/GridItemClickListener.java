// Clicks on an open-page thumbnail of the browser's page overview: the thumbnail shows that page, its close button removes it.
package adapter3;

import android.view.View;

public final class GridItemClickListener implements View.OnClickListener {
    public final GridPageAdapter adapter;
    public final GridPageAdapter.GridViewHolder holder;
    public final View pageView;
    // true for the close button
    public final boolean close;

    public GridItemClickListener(GridPageAdapter adapter, View pageView, GridPageAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.pageView = pageView;
        this.holder = holder;
        this.close = false;
    }

    public GridItemClickListener(GridPageAdapter adapter, GridPageAdapter.GridViewHolder holder, View pageView) {
        this.adapter = adapter;
        this.holder = holder;
        this.pageView = pageView;
        this.close = true;
    }

    @Override
    public final void onClick(View view) {
        GridPageAdapter.GridItemListener listener = this.adapter.getListener();
        if (listener == null) {
            return;
        }
        if (this.close) {
            listener.onItemRemove(view, this.holder.getAdapterPosition());
        } else {
            listener.onItemHide(view, this.holder.getAdapterPosition());
        }
    }
}
