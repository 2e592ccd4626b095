/*
 * Holds the root, title, icon, input field, list and divider of one layout, and stores each
 * argument as given. Unlike the other holders, type comes from the caller rather than being fixed
 * per constructor, and the list comes before the divider in the argument order.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder {
	public final ConstraintLayout root;
	public final TextView title;
	public final ImageView icon;
	public final EditText input;
	public final View divider;
	public final RecyclerView list;
	public final int type;

	public SimpleViewHolder(
			ConstraintLayout root,
			TextView title,

			ImageView icon,
			EditText input,
			RecyclerView list,
			View divider,
			int type) {
		this.type = type;
		this.root = root;
		this.title = title;

		this.icon = icon;
		this.input = input;
		this.list = list;
		this.divider = divider;
	}
}
