package app.locker.click

class ProgressSetterLambda(private val loadingProgressHolder: androidx.room.this__2) :
    Function0<Unit> {
    override fun invoke() {
        loadingProgressHolder.hideShimmer(true)
    }
}
