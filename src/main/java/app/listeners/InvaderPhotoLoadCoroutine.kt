/*
 * Gets the DAO through the shared database holder for the activity and counts rows matching the
 * record.
 */
package app.listeners

import app.locker.applock.ui.InvaderPhotoDetailActivity
import app.database2.InvaderDatabaseHolder
import app.database2.InvaderRecord

suspend fun InvaderPhotoLoadCoroutine(activity: InvaderPhotoDetailActivity, record: InvaderRecord) {
    val dao = InvaderDatabaseHolder.provider.getDao(activity)
    val hasRecord = dao.count(record) > 0
}
