/*
 * Holds the widgets of one of three list item layouts in shared fields, and layoutType records
 * which constructor ran. Each constructor takes a different widget type per field and a different
 * argument order, so callers must follow that constructor's parameter list. Fields use common
 * supertypes, and lockSwitch is an Object because it holds either a binding or a TextView.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.nativead.DefaultNativeBannerAdView;
import app.locker.common.widget.HighLightLayout;

import app.ui.binding.TitleBarBinding;

public final class ListItemViewHolder {
	public final ConstraintLayout root;
	public final TextView title;
	/**
	 * FrameLayout, CardView or ImageView, for layouts 0, 1 and 2.
	 */
	public final View frame;
	public final ConstraintLayout content;
	public final TextView subtitle;
	public final TextView summary;
	/**
	 * RecyclerView in layouts 0 and 2, LinearLayout in layout 1.
	 */
	public final ViewGroup recycler;
	/**
	 * ConstraintLayout in layouts 0 and 2, DefaultNativeBannerAdView in layout 1.
	 */
	public final ViewGroup adView;
	/**
	 * Switch, LinearLayout or ProgressBar, for layouts 0, 1 and 2.
	 */
	public final View toggle;
	public final ImageView iconView;
	/**
	 * ImageView in layouts 0 and 2, TextView in layout 1.
	 */
	public final View actionButton;
	public final TextView footer;
	public final Object lockSwitch;
	/**
	 * TextView in layouts 0 and 1, HighLightLayout in layout 2.
	 */
	public final View label;
	public final int layoutType;


	/**
	 * Every branch returns root, so the result does not depend on layoutType.
	 */
	public ConstraintLayout getRoot() {
		switch (layoutType) {
			case 0:
				return root;
			case 1:
				return root;
			default:
				return root;
		}
	}

	/**
	 * Layout 0; the arguments are stored as given, without null checks.
	 */
	public ListItemViewHolder(
			ConstraintLayout root,
			TextView title,
			FrameLayout frame,

			ConstraintLayout content,
			TextView subtitle,
			TextView summary,

			RecyclerView recycler,
			ConstraintLayout adView,
			Switch toggle,

			ImageView iconView,
			ImageView actionButton,
			TextView footer,
			TitleBarBinding lockSwitch,
			TextView label) {

		layoutType = 0;
		this.root = root;
		this.title = title;
		this.frame = frame;
		this.content = content;
		this.subtitle = subtitle;
		this.summary = summary;
		this.recycler = recycler;
		this.adView = adView;
		this.toggle = toggle;
		this.iconView = iconView;
		this.actionButton = actionButton;

		this.footer = footer;
		this.lockSwitch = lockSwitch;
		this.label = label;

	}

	/**
	 * Layout 1; the ad view comes second and the label near the end.
	 */
	public ListItemViewHolder(
			ConstraintLayout root,
			DefaultNativeBannerAdView adView,

			CardView frame,
			TextView title,
			LinearLayout recycler,

			TextView subtitle,
			ImageView iconView,
			ConstraintLayout content,

			LinearLayout toggle,
			TextView summary,
			TextView footer,

			TextView label,
			TextView actionButton,
			TextView lockSwitch) {

		layoutType = 1;
		this.root = root;
		this.adView = adView;
		this.frame = frame;

		this.title = title;
		this.recycler = recycler;

		this.subtitle = subtitle;
		this.iconView = iconView;
		this.content = content;

		this.toggle = toggle;
		this.summary = summary;
		this.footer = footer;

		this.label = label;
		this.actionButton = actionButton;
		this.lockSwitch = lockSwitch;
	}

	/**
	 * Layout 2; label and lockSwitch follow root directly.
	 */
	public ListItemViewHolder(
			ConstraintLayout root,
			HighLightLayout label,
			TitleBarBinding lockSwitch,

			ConstraintLayout content,
			ImageView iconView,
			ImageView actionButton,

			TextView title,
			TextView subtitle,
			ImageView frame,

			TextView summary,
			TextView footer,
			RecyclerView recycler,

			ProgressBar toggle,
			ConstraintLayout adView) {

		layoutType = 2;
		this.root = root;
		this.label = label;
		this.lockSwitch = lockSwitch;

		this.content = content;
		this.iconView = iconView;
		this.actionButton = actionButton;

		this.title = title;
		this.subtitle = subtitle;
		this.frame = frame;

		this.summary = summary;
		this.footer = footer;
		this.recycler = recycler;

		this.toggle = toggle;
		this.adView = adView;
	}
}
