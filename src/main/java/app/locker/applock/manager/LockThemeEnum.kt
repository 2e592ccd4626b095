// The lock screen's background themes; the theme index is kept by MMKVManager.getThemeType (1 black, 2 gray, else default).
package app.locker.applock.manager

import app.locker.applock.R

enum class LockThemeEnum(val bgDrawableId: Int) {
    DEFAULT(R.drawable.lock_theme_bg_default),
    BLACK(R.drawable.lock_theme_bg_black),
    GRAY(R.drawable.lock_theme_bg_gray)
}
