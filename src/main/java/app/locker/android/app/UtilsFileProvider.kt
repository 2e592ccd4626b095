package app.locker.android.app

import androidx.core.content.FileProvider
import annotations.Keep

@Keep
class UtilsFileProvider : FileProvider()
