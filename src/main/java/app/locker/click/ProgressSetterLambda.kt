/*
 * Callback that stops the ad shimmer placeholder, calling hideShimmer with true.
 */
package app.locker.click

class ProgressSetterLambda(private val loadingProgressHolder: androidx.room.AdShimmerPlaceholder) :
    Function0<Unit> {
    override fun invoke() {
        loadingProgressHolder.hideShimmer(true)
    }
}
