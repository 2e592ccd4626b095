/*
 * Syncs the audio screen with its seek bar: each progress change moves the value label over the
 * thumb and rewrites its "position/duration" text.
 */
package app.vault.listener

import android.widget.SeekBar
import app.locker.vault.ui.DetailAudioActivity
import app.device.FormatUtils

class AudioSeekListener(
    private val activity: DetailAudioActivity,
    private val thumbOffset: Int,
    private val durationText: String
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set by code skips the seek, so it does not feed back into the player.
        if (fromUser) activity.mediaPlayer?.seekTo(progress)
        activity.binding.valueText.x = seekBar.thumb.bounds.centerX() + thumbOffset.toFloat()
        activity.binding.valueText.text =
            FormatUtils.formatter.dateFormat(progress.toLong()) + "/" + durationText
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
