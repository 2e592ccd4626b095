/*
 * Suspend function object that passes false to the owner's setRefreshingState and then to
 * refreshStateSuspend.
 */
package app.locker.android.app.main

class RefreshVaultLambda(
    private val owner: NewVaultFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        val areThreadsRunning = false
        // The refreshing state is set before refreshStateSuspend runs.
        owner.setRefreshingState(areThreadsRunning)
        owner.refreshStateSuspend(false)
    }
}
