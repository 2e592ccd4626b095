// Which message the app keeps for the user: none yet, or the reminder to turn on notification protection; stored by its tag.
package app.locker.applock.enumclazz

enum class MessageTypeEnum(val tag: Int) {
    DEFAULT(0), OPEN_NOTIFICATION_PROTECTED(1);

    companion object {
        fun ofTag(tag: Int): MessageTypeEnum = values().firstOrNull { it.tag == tag } ?: DEFAULT
    }
}
