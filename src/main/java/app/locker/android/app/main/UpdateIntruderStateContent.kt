/*
 * Shows the intruder count as the title in white, plain text with no background.
 */
package app.locker.android.app.main

import androidx.core.content.ContextCompat

class UpdateIntruderStateContent(
    private val fragment: NewLockFragment,
    private val value: Int,
) {
    operator fun invoke() {
        fragment.binding.apply {
            titleText.text = value.toString() // Intruder count
            titleText.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.white))
            titleText.background = null
            // The textSize setter takes scaled pixels, so this is 27sp.
            titleText.textSize = 27f
        }
    }
}
