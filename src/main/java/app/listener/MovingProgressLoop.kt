/*
 * Polls a helper's processed count once a second and shows it as a percentage in one of four
 * fragment labels, chosen by the first file's type. When every file is processed, it reads the
 * database count for that type, shows that number and cancels the fragment's load job. The loop
 * returns on its own only for an empty list, or at finish with a null context; otherwise it runs
 * until its coroutine is cancelled.
 */
package app.listener

import android.content.Context
import app.functional.LocalDataFileKit
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.android.app.main.NewVaultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun refreshMovingProgress(helper: LocalDataFileKit, context: Context?, fragment: NewVaultFragment) {
    val list = helper.allFiles
    if (list.isEmpty()) return

    val target = list[0]
    // These holders let the main-thread block read the finished flag and total set here.
    val finished = Ref.BooleanRef()
    val total = Ref.IntRef()

    delay(1000)
    while (true) {
        val processed = helper.processedCount
        finished.element = processed >= list.size
        if (finished.element) {
            if (context == null) return
            total.element = VaultFileInfoDbAccess.operations.getDao(context.applicationContext)
                .countByType(target.typeInt)
        }

        withContext(Dispatchers.Main) {
            if (context != null) {
                // Any type other than 0 to 3 gives no label, so nothing is shown.
                val label = when (target.typeInt) {
                    0 -> fragment.binding.statusText
                    1 -> fragment.binding.hintText
                    2 -> fragment.binding.titleText
                    3 -> fragment.binding.subtitleText
                    else -> null
                }
                // The percentage is truncated: 2 of 3 files gives 66.67, shown as " 66%".
                label?.text = StringBuilder().append(' ').append((processed.toDouble() / list.size * 100).toInt())
                    .append('%').toString()

                if (finished.element) {
                    label?.text = total.element.toString()
                    try {
                        // Exceptions from cancelling are ignored so the loop keeps running.
                        fragment.loadJob?.cancel()
                    } catch (_: Throwable) {
                    }
                }
            }
        }

        delay(1000)
    }
}
