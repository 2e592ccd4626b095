/*
 * Subclasses the AndroidX FileProvider unchanged; @Keep stops code shrinking from removing it.
 */
package app.locker.android.app

import androidx.core.content.FileProvider
import androidx.annotation.Keep

@Keep
class UtilsFileProvider : FileProvider()
