/*
 * When the player finishes a track, stops playback in the audio detail screen and shows the
 * end-of-track position. The time label shows the full duration on both sides of the slash and is
 * moved to sit over the seek bar thumb.
 */
package app.vault.listener;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.locker.vault.ui.DetailAudioActivity;
import app.ui.binding.FormBinding;
import util.Checks;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DetailAudioActivity activity;
    public final String durationText;
    /**
     * Horizontal shift added to the thumb's center x when placing the time label.
     */
    public final int thumbOffset;

    public AudioCompletionListener(DetailAudioActivity activity, String durationText, int thumbOffset)
    {
        this.activity = activity;
        this.durationText = durationText;
        this.thumbOffset = thumbOffset;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        DetailAudioActivity.Launcher launcher = DetailAudioActivity.launcher;
        Checks.checkNotNullParameter(activity, Checks.decodeString(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(durationText, Checks.decodeString(new byte[]{}, new byte[]{}));
        activity.togglePlayback(false);
        FormBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Both halves use durationText because playback has reached the end; for example 03:20
        // gives 03:20/03:20.
        binding.valueText.setText(durationText + "/" + durationText);
        FormBinding formBinding = activity.binding;
        if (formBinding == null) {
            Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Thumb bounds are read at call time, so the label follows wherever the seek bar thumb
        // sits when the track ends.
        formBinding.valueText.setX(((AppCompatSeekBar) formBinding.seekBar).getThumb().getBounds().centerX() + thumbOffset);
    }
}
