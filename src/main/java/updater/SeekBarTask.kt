// Posted once the audio player is prepared: puts the time label of the audio screen next to the seek bar's thumb.
package updater

import androidx.appcompat.widget.AppCompatSeekBar
import app.locker.vault.ui.DetailAudioActivity

class SeekBarTask(private val activity: DetailAudioActivity, private val thumbOffset: Int, kind: Int) : Runnable {
    override fun run() {
        val seekBar = activity.binding.dividerView as AppCompatSeekBar
        activity.binding.detailText.x = seekBar.thumb.bounds.centerX().toFloat() + thumbOffset
    }
}
