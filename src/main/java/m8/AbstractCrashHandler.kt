/*
 * Abstract crash-handler base that combines AbstractCrashHandlerBase with HandlerContract. Both
 * constructors call the same no-argument parent constructor.
 */
package m8

import d8.CrashContext
import app.locker.util.AbstractCrashHandlerBase
import app.locker.util.HandlerContract

abstract class AbstractCrashHandler : AbstractCrashHandlerBase, HandlerContract {
    constructor() : super()

    // 参数不被使用，仅用于区分构造器
    constructor(marker: CrashContext?) : super()
}
