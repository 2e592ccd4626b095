/*
 * Reacts to the end of playback on the audio detail screen by clearing the activity's playing
 * flag, rewriting the detail label from the captured path and moving that label beside the seek
 * bar thumb.
 */
package app.listener;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.locker.binding.FormBinding;
import app.locker.util.Intrinsics;
import app.locker.vault.ui.DetailAudioActivity;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener{

    public final DetailAudioActivity activity;
    public final String path;
    public final int offsetX;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        final DetailAudioActivity this$0 = this.activity;
        String str = this.path;
        int i = this.offsetX;
        final DetailAudioActivity.Companion companion = DetailAudioActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
        // The playing flag is cleared first, before any binding check, so it is reset even if a
        // view lookup below fails.
        this$0.setPlaying(false);
        FormBinding binding = this$0.binding;
        // A null binding ends the callback with an exception before any view is touched.
        if (binding == null) {
            Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
        binding.detailText.setText(str + "/" + str);
        // The x position adds the captured offset to the thumb's bounds center; for example, a
        // center of 120 and an offset of -30 place the label at 90.
        FormBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Places the label next to the seek bar thumb.
        binding2.detailText.setX(((float) ((AppCompatSeekBar) binding2.dividerView).getThumb().getBounds().centerX()) + ((float) i));
    }


    public AudioCompletionListener(DetailAudioActivity activity, String path,int offsetX) {
        this.activity=activity;
        this.path=path;
        this.offsetX=offsetX;
    }

}
