/*
 * Shows the number of notifications in callToAction; an empty list shows 0.
 */
package app.locker.android.app.main

import app.data.dao.NotificationEntity

class UpdateNotifyStateContent(
    private val fragment: NewLockFragment,
    private val list: List<NotificationEntity>,
) {
    operator fun invoke() {
        fragment.binding.apply {
            callToAction.text = list.size.toString() // Notification count
        }
    }
}
