/*
 * Declares a singleton on NotificationBaseKit that adds no members of its own.
 */
package app.locker.applock.notification

object SpareNotification : NotificationBaseKit()
