/*
 * Exposes the running process's name through a single object.
 */
package app.system

import android.app.Application

object ProcessNameProvider {
    /**
     * Application.getProcessName() から現在のプロセス名を取得する。
     */
    fun currentProcessName(): String {
        // The String type rejects a null platform result.
        val name: String = Application.getProcessName()
        return name
    }
}
