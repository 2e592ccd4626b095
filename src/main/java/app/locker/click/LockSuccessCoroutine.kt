/*
 * Finishes a successful lock operation by broadcasting the result, optionally resetting the stored
 * toggle, then returning the value to the caller and closing the activity.
 */
package app.locker.click

import android.app.Activity
import android.content.Intent
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.applock.ui.LockActivity
import app.ads3.BroadcastHelper
import kotlinx.coroutines.delay
import app.storage2.StoreHolder

suspend fun LockSuccessCoroutine(text: String, value: Int, activity: LockActivity) {
    val intent = Intent()
    intent.action = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
    intent.putExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), text)
    intent.putExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
    // This first broadcast goes out for every value, carrying both the text and the value.
    BroadcastHelper.instance.sendIntent(activity, intent)

    // For any value other than 3, the toggle is stored as false and a second broadcast carries the
    // stored title with a false flag; value 3 skips both.
    if (value != 3) {
        StoreHolder.instance.writeToggle(activity, false)
        val intent4 = Intent()
        intent4.action = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
        intent4.putExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), StoreHolder.instance.readTitle(activity))
        intent4.putExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), false)
        BroadcastHelper.instance.sendIntent(activity, intent4)
    }

    // The pause suspends rather than blocks, so the broadcasts are sent before the result and
    // finish.
    delay(200)
    val intent5 = Intent()
    intent5.putExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
    // The result must be set before finish below, since a result set after finishing is not
    // delivered.
    activity.setResult(Activity.RESULT_OK, intent5)
    // A verify screen is only started when the launching intent lacks this flag or sets it false.
    if (!activity.intent.getBooleanExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), false)) {
        LockActivity.startLock(activity, LockOperatorTypeEnum.VERIFY_LOCK, value)
    }
    activity.finish()
}
