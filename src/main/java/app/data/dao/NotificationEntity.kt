/*
 * Room entity stored in the notifications table, holding one notification's source package, texts,
 * channel and grouping data, counters and status fields.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var packageName: String? = null,
    var title: String? = null,
    var importance: Int = 0,
    var body: String = "",
    var timestamp: Long = 0,
    var flags: Int = 0,
    var count: Int = 0,
    var state: Int = 0,
    var ticker: String? = null,
    var category: String? = "",
    var channelId: String? = "",
    var groupKey: String? = "",
    var sound: String? = "",
    var action: String? = "",
    var extra: String? = "",

    var key: String? = ""
)
