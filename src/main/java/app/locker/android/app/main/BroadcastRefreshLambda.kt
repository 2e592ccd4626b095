/*
 * Suspend function object that calls the owning fragment's refreshStateSuspend with false.
 */
package app.locker.android.app.main

class BroadcastRefreshLambda(
    private val owner: NewVaultFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.refreshStateSuspend(false)
    }
}
