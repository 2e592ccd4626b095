/*
 * Shows a shimmering skeleton in place of an ad container and later puts the container back.
 * showShimmer builds a ShimmerConfig around the container and inflates a ShimmerLayout that wraps
 * a skeleton layout. When the container has a parent, it swaps that layout into the parent at the
 * container's child index and records the parent, index and views in the config's ViewSnapshot.
 * The config is kept in second, and hideShimmer reads that snapshot to stop the animation and
 * re-add the original view.
 */
package androidx.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import app.android.ads.R;

import app.shimmer.ShimmerAttachListener;
import app.shimmer.ShimmerConfig;
import app.shimmer.ViewSnapshot;

import io.supercharge.shimmerlayout.ShimmerLayout;

// The native-ad placeholder: swaps an ad container for a shimmering skeleton until the ad is in
// (its library parts, merged in by the decompiler, are in this__2Library.java, out of the build).
public final class AdShimmerPlaceholder {
  // the container (first) and the shimmer's config (second)
  public int type;
  public Object first;
  public Object second;

  public AdShimmerPlaceholder(ViewGroup container) {
    this.type = 2;
    this.first = container;
  }

  /**
   * Undoes showShimmer; before any showShimmer call second is null, so only the optional clearing
   * of the container happens.
   */
  public final void hideShimmer(boolean clear) {
    if (clear) {
      ((ViewGroup) this.first).removeAllViews();
    }

    ShimmerConfig config = (ShimmerConfig) this.second;
    if (config != null && config.viewState.replacedView instanceof ShimmerLayout) {
      ((ShimmerLayout)config.viewState.replacedView).stopShimmerAnimation();
    }

    if (config != null) {
      ViewSnapshot state = config.viewState;
      ViewGroup parent = state.parent;
      // A null parent means no swap took place, so nothing is restored; otherwise the original
      // view goes back at its recorded index with its saved layout params.
      if (parent != null) {
        parent.removeView(state.currentView);
        state.parent.addView(state.view, state.childIndex, state.layoutParams);
        state.currentView = state.view;
        state.replacedView = null;
      }
    }
  }

  // swaps the container for a shimmering skeleton placeholder
  public final void showShimmer(boolean clear, boolean alternativeLayout) {
    if (clear) {
      ((ViewGroup) this.first).removeAllViews();
    }

    View container = (ViewGroup) this.first;
    ShimmerConfig.ShimmerBuilder builder = new ShimmerConfig.ShimmerBuilder(container);
    // The maskWidth field carries the skeleton layout resource inflated into the shimmer below;
    // alternativeLayout picks the second variant.
    builder.maskWidth = alternativeLayout ? R.layout.view_skeleton_ad_2 : R.layout.view_skeleton_ad;
    // Passed on as the shimmer animation duration, 2000 ms per sweep.
    builder.duration = 2000;
    int colorRes = R.color.color_55C4C4C4;
    Context context = container.getContext();
    builder.shimmerColor = ContextCompat.getColor(context, colorRes);
    ShimmerLayout shimmerLayout = null;
    ShimmerConfig config = new ShimmerConfig(builder);
    ViewParent viewParent = config.view.getParent();
    // A container with no parent has nowhere to be swapped, so no shimmer is built, yet the new
    // config is still stored in second.
    if (viewParent != null) {
      ViewGroup group = (ViewGroup) viewParent;
      // Inflating against the parent without attaching gives the shimmer layout params that fit
      // that parent.
      shimmerLayout = (ShimmerLayout) LayoutInflater.from(config.view.getContext())
          .inflate(com.ethanhua.skeleton.R.layout.layout_shimmer, group, false);
      shimmerLayout.setShimmerColor(config.shimmerColor);
      shimmerLayout.setShimmerAngle(20);
      shimmerLayout.setShimmerAnimationDuration(config.duration);
      View content = LayoutInflater.from(config.view.getContext()).inflate(config.maskWidth, shimmerLayout, false);
      // The skeleton root's layout params are copied onto the shimmer so the placeholder takes the
      // skeleton's size.
      ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
      if (layoutParams != null) {
        shimmerLayout.setLayoutParams(layoutParams);
      }

      shimmerLayout.addView(content);
      shimmerLayout.addOnAttachStateChangeListener(new ShimmerAttachListener(shimmerLayout));
      shimmerLayout.startShimmerAnimation();
    }

    if (shimmerLayout != null) {
      ViewSnapshot state = config.viewState;
      if (state.currentView != shimmerLayout) {
        // addView throws if the child already has a parent, so any old parent is dropped first.
        if (shimmerLayout.getParent() != null) {
          ((ViewGroup) shimmerLayout.getParent()).removeView(shimmerLayout);
        }

        boolean canReplace = false;
        // On the first swap the parent and the container's index are captured by scanning the
        // children; a container at position 2 of 4 gives childIndex 2, and the loop stops at that
        // match.
        if (state.parent == null) {
          ViewGroup parent = (ViewGroup) state.view.getParent();
          state.parent = parent;
          if (parent != null) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
              if (state.view == state.parent.getChildAt(i)) {
                state.childIndex = i;
                break;
              }
            }
            canReplace = true;
          }
        } else {
          canReplace = true;
        }

        if (canReplace) {
          state.replacedView = shimmerLayout;
          state.parent.removeView(state.currentView);
          // The placeholder takes the container's id and is added at the same index with the same
          // layout params, so it sits where the container was and lookups by that id find it.
          state.replacedView.setId(state.viewId);
          state.parent.addView(state.replacedView, state.childIndex, state.layoutParams);
          state.currentView = state.replacedView;
        }
      }
    }

    this.second = config;
  }
}
