// Names logged with the app's analytics events: where a permission guide dialog was shown from.
package app.locker.common.log

object LogExpand {
    enum class GuideDialogDisplayOperatorPositionName { OTHER, LOCK_EMPTY_START, SEARCH, UNLOCK_ITEM, LOCK_ITEM }
}
