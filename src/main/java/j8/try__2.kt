/*
 * Dispatches blocks onto a CoroutineScheduler built from the constructor's pool sizes, idle
 * keep-alive time and name. abstract__3 submits a block normally, while volatile__3 passes
 * tailDispatch = true. Neither method uses its context argument.
 */
package j8

import b8.d_2
import kotlinx.coroutines.scheduling.CoroutineScheduler

internal open class try__2(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : d_2() {
    @JvmField
    var case__3: CoroutineScheduler = CoroutineScheduler(
        corePoolSize, maxPoolSize,
        idleWorkerKeepAliveNs, schedulerName
    )

    final override fun abstract__3(context: m7.try__2, block: Runnable) =
        this.case__3.dispatch(block)

    final override fun volatile__3(context: m7.try__2, block: Runnable) =
        this.case__3.dispatch(block, tailDispatch = true)
}
