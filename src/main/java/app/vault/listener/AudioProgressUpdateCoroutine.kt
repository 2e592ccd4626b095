package app.vault.listener

import app.locker.vault.ui.DetailAudioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Moves the seek bar to the player position every half second until playback stops.
suspend fun DetailAudioActivity.updateProgress() {
    delay(500)
    while (true) {
        if (isFinishing) break
        if (mediaPlayer?.isPlaying == false) break
        withContext(Dispatchers.Main) {
            val current = mediaPlayer?.currentPosition ?: 0
            binding.seekBar.progress = current
        }
        delay(500)
    }
}
