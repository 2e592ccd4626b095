/*
 * Polls the activity's media player every 500 ms and copies its position onto the seek bar on the
 * main thread, stopping once the activity finishes or playback pauses.
 */
package app.listener

import androidx.appcompat.widget.AppCompatSeekBar
import app.locker.vault.ui.DetailAudioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioProgressUpdater(private val activity: DetailAudioActivity) {
    suspend fun run() {
        kotlinx.coroutines.delay(500)
        while (!activity.isFinishing()) {
            // A null player keeps polling, writing progress 0.
            if (activity.mediaPlayer != null && !activity.mediaPlayer!!.isPlaying()) {
                return
            }
            withContext(Dispatchers.Main) {
                (activity.binding.dividerView as AppCompatSeekBar).setProgress(activity.mediaPlayer?.getCurrentPosition() ?: 0)
            }
            kotlinx.coroutines.delay(500)
        }
    }
}
