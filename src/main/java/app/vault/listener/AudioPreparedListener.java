/*
 * When the media player reports it is prepared, this sizes the detail screen's seek bar to the
 * track duration, moves it to the current playback position, calls togglePlayback(false) and posts
 * a ThumbPositionTask built from the activity, the stored position and 1. The activity's binding
 * is read again before each step. If it is null at any of them, throwUninitialized is called and
 * the method ends by throwing.
 */
package app.vault.listener;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.locker.vault.ui.DetailAudioActivity;

import app.ui.binding.FormBinding;
import runtime.RuntimeSupport;
import default_.ThumbPositionTask;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final DetailAudioActivity activity;
    /**
     * Position chosen when the listener was created; it is not used until the ThumbPositionTask is
     * posted.
     */
    public final int position;

    public AudioPreparedListener(DetailAudioActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        DetailAudioActivity detailAudioActivity = this.activity;
        int i = this.position;
        DetailAudioActivity.Launcher launcher = DetailAudioActivity.launcher;
        RuntimeSupport.checkNotNullParameter(detailAudioActivity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
        FormBinding formBinding = detailAudioActivity.binding;
        if (formBinding != null) {
            ((AppCompatSeekBar) formBinding.seekBar).setMax(mediaPlayer.getDuration());
            FormBinding formBinding2 = detailAudioActivity.binding;
            if (formBinding2 != null) {
                ((AppCompatSeekBar) formBinding2.seekBar).setProgress(mediaPlayer.getCurrentPosition());
                detailAudioActivity.togglePlayback(false);
                FormBinding formBinding3 = detailAudioActivity.binding;
                // View.post queues the task on the UI thread, so it runs after this callback
                // returns and after the max and progress values are set.
                if (formBinding3 != null) {
                    ((AppCompatSeekBar) formBinding3.seekBar).post(new ThumbPositionTask(detailAudioActivity, i, 1));
                    return;
                }
                RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
            RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
        RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
        throw null;
    }
}
