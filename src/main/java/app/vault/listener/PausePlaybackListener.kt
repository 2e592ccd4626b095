/*
 * Pauses the given ExoPlayer whenever it reports it is ready, so media stays loaded but stopped.
 */
package app.vault.listener

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener

class PausePlaybackListener(
    private val player: ExoPlayer
) : AnalyticsListener {
    override fun onPlaybackStateChanged(
        eventTime: AnalyticsListener.EventTime,
        state: Int
    ) {
        // In ExoPlayer, state 3 is Player.STATE_READY.
        if (state == 3) {
            player.pause()
        } else {
            super.onPlaybackStateChanged(eventTime, state)
        }
    }
}
