/*
 * Syncs the audio screen's time label with the seek bar: each progress change moves the label
 * beside the thumb and shows elapsed over total time.
 */
package app.listener

import android.widget.SeekBar
import app.googledrive.auth.DateFormatUtil
import app.locker.vault.ui.DetailAudioActivity

class ProgressSeekListener(private val activity: DetailAudioActivity, private val THUMB_OFFSET: Int, private val durationText: String) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
        // Only user drags seek the player; programmatic progress updates just refresh the label.
        if (z) {
            activity.mediaPlayer?.seekTo(i)
        }
        activity.binding.detailText.setX(seekBar.getThumb().getBounds().centerX().toFloat() + THUMB_OFFSET)
        activity.binding.detailText.setText(DateFormatUtil.dateFormat.format(i.toLong()) + "/" + durationText)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
