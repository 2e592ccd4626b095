/*
 * Responds to a MediaPlayer finishing preparation by updating the activity's seek bar. It sizes
 * the bar to the track length and shows the current position. It then clears the activity's
 * playing flag and posts a SeekBarTask for the stored position to the seek bar's view queue. The
 * activity's binding is read again before each seek bar step, and a null binding ends the callback
 * by throwing.
 */
package app.listener;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.locker.vault.ui.DetailAudioActivity;
import app.locker.binding.FormBinding;
import updater.SeekBarTask;
import util.GifAction;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DetailAudioActivity audioActivity;
    public final int position;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        DetailAudioActivity audioActivity = this.audioActivity;
        int position = this.position;
        DetailAudioActivity.Companion companion2 = DetailAudioActivity.Companion;
        GifAction.checkNotNullParameter(audioActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
        FormBinding formBinding = audioActivity.binding;
        if (formBinding == null) {
            GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
            throw null;
        }
        ((AppCompatSeekBar) formBinding.dividerView).setMax(mediaPlayer.getDuration());
        FormBinding formBinding2 = audioActivity.binding;
        if (formBinding2 == null) {
            GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
            throw null;
        }
        ((AppCompatSeekBar) formBinding2.dividerView).setProgress(mediaPlayer.getCurrentPosition());
        audioActivity.setPlaying(false);
        FormBinding formBinding3 = audioActivity.binding;
        if (formBinding3 == null) {
            GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
            throw null;
        }
        ((AppCompatSeekBar) formBinding3.dividerView).post(new SeekBarTask(audioActivity, position, 1));
    }

    public AudioPreparedListener(DetailAudioActivity detailAudioActivity, int i) {
        this.audioActivity = detailAudioActivity;
        this.position = i;
    }
}
