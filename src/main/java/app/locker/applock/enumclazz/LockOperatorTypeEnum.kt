// What the lock screen is opened for: verify the lock that is set, set a first lock, or change it.
package app.locker.applock.enumclazz

enum class LockOperatorTypeEnum {
    VERIFY_LOCK, SET_LOCK, FIX_LOCK
}
