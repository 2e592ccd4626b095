/*
 * Shows a tab's count in one of four binding text views while the fragment's context is attached
 * and its activity is not finishing; tabs 0 to 3 pick status, hint, title and subtitle text, and
 * other tabs change nothing.
 */
package app.locker.android.app.main

import android.app.Activity
import android.widget.TextView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import util.StringCipher

class SetTabCountCoroutine(
    private val fragment: NewVaultFragment,
    private val tab: Int,
    private val count: Int,
    private val fileMap: Map<Int, List<VaultFileInfoEntity>>,
    private val total: Int
) {
    fun run() {
        val list = fileMap[tab]
        // False when the tab has no list or an empty one.
        val largeTabs = if (list != null) list.size > 0 else false
        val context = fragment.context
        if (context?.applicationContext != null && (context !is Activity || !context.isFinishing)) {
            val v = fragment.binding
            var target: TextView? = null
            when (tab) {
                0 -> target = v.statusText
                1 -> target = v.hintText
                2 -> target = v.titleText
                3 -> target = v.subtitleText
            }
            // A non-empty tab with a total other than 1 shows decoded text instead of the count.
            if (largeTabs && total != 1) {
                target?.let {
                    it.text = StringCipher.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                target?.text = count.toString()
            }
        }
    }
}
