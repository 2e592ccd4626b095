package app.locker.android.app.main

import androidx.core.view.isVisible

class InitData(private val fragment: NewLockFragment) {
    operator fun invoke() {
        // The fragment may have been detached while the data was loading
        if (fragment.context == null) return

        fragment.binding.lottieView.apply {
            cancelAnimation()
        }

        // Hide Lottie view once the data has loaded
        fragment.binding.lottieView.clearAnimation()
        fragment.binding.lottieView.isVisible = false

        // Notify adapters that the data changed
        fragment.appAdapter?.notifyDataSetChanged()
        fragment.otherAppAdapter?.notifyDataSetChanged()
        fragment.updateEmptyState()
    }
}
