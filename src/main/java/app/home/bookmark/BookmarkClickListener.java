// Clicks on a browser home-grid tile (0: the tile, to the adapter's action listener; 1: its delete button, to the item click listener).
package app.home.bookmark;

import android.view.View;
import android.widget.AdapterView;

public final class BookmarkClickListener implements View.OnClickListener {
    public final int type;
    public final BookmarkAdapter2 adapter;
    public final BookmarkAdapter2.BookmarkViewHolder holder;

    public BookmarkClickListener(BookmarkAdapter2 adapter, BookmarkAdapter2.BookmarkViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            ItemActionListener actionListener = this.adapter.actionListener;
            if (actionListener != null) {
                actionListener.onItemClick(view, this.holder.getAdapterPosition());
            }
            return;
        }
        AdapterView.OnItemClickListener itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, view, this.holder.getAdapterPosition(), -1L);
        }
    }
}
