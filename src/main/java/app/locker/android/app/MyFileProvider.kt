/*
 * Subclasses FileProvider without overrides, giving the app its own provider class.
 */
package app.locker.android.app

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
}
