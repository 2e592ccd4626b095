/*
 * Holds the widgets of one of two layouts in shared fields, and layoutType is 0 or 1 depending on
 * which constructor ran. The two constructors take different widget types and orders, so list is
 * the seventh argument in one and the fourth in the other.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.applock.widget.NumberLockView;
import app.locker.applock.widget.PatternLockView2;

import app.ui.binding.TitleBarBinding;

import serialization.EmptyStateView;

public final class LockListViewHolder {
	public final ConstraintLayout root;
	public final TextView title;
	public final ImageView icon;
	/**
	 * Plain TextView in layout 0, EditText in layout 1.
	 */
	public final TextView subtitle;
	/**
	 * TextView in layout 0, ImageView in layout 1.
	 */
	public final View container;
	/**
	 * TextView in layout 0, RelativeLayout in layout 1.
	 */
	public final View badge;
	public final RecyclerView list;
	/**
	 * NumberLockView in layout 0 and TitleBarBinding in layout 1, hence the Object type.
	 */
	public final Object lockView;
	/**
	 * PatternLockView2 in layout 0, EmptyStateView in layout 1.
	 */
	public final Object patternView;
	public final int layoutType;

	public LockListViewHolder(
			ConstraintLayout root,
			TextView title,

			ImageView icon,
			TextView container,
			TextView subtitle,

			TextView badge,
			RecyclerView list,
			NumberLockView lockView,
			PatternLockView2 patternView) {
		layoutType = 0;
		this.root = root;
		this.title = title;
		this.icon = icon;
		this.container = container;
		this.subtitle = subtitle;
		this.badge = badge;

		this.list = list;
		this.lockView = lockView;
		this.patternView = patternView;
	}

	public LockListViewHolder(
			ConstraintLayout root,
			TextView title,

			ImageView icon,
			RecyclerView list,
			ImageView container,

			EditText subtitle,
			RelativeLayout badge,
			TitleBarBinding lockView,
			EmptyStateView patternView) {
		layoutType = 1;
		this.root = root;
		this.title = title;

		this.icon = icon;
		this.list = list;
		this.container = container;

		this.subtitle = subtitle;
		this.badge = badge;
		this.lockView = lockView;
		this.patternView = patternView;
	}
}
