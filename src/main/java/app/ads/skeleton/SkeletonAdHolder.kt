/*
 * Shows a shimmering placeholder in the given container while an ad loads, using one of two
 * skeleton layouts. showSkeleton keeps the loader it creates so that reset can hide it later.
 */
package app.ads.skeleton

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.android.ads.R
import skeleton.SkeletonLoader

class SkeletonAdHolder(val container: ViewGroup) {
    var loader: SkeletonLoader? = null

    fun showSkeleton(clearParent: Boolean, useMultiSession: Boolean) {
        if (clearParent) {
            container.removeAllViews()
        }

        val builder = SkeletonLoader.Builder(container)
        builder.layoutRes = if (useMultiSession) R.layout.view_skeleton_ad_2 else R.layout.view_skeleton_ad
        builder.shimmerDuration = 2000
        builder.shimmerColor = ContextCompat.getColor(container.context, R.color.color_55C4C4C4)
        loader = builder.show()
    }

    fun reset(clearParent: Boolean) {
        if (clearParent) {
            container.removeAllViews()
        }
        // Does nothing if showSkeleton was never called, because loader is still null.
        loader?.hide()
    }
}
