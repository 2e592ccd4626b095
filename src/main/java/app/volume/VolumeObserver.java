/*
 * ContentObserver that turns the music stream's level into a 0 to 1 fraction. On each change
 * notification it rereads that level, and only when the fraction differs from the one stored last
 * does it push it into the VolumeController and onto the output of every target in its registry.
 */
package app.volume;

import app.parser.ActivityHolder;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.audio.VolumeTarget;

import app.mixer.VolumeController;
import app.mixer.VolumeRegistry;

import java.util.Objects;

public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public float volume;

    public final AudioManager audioManager;
    public final ActivityHolder config;
    public final VolumeHost listener;

    public VolumeObserver(Handler handler, Context context, ActivityHolder config, VolumeHost listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        // Comparing with the stored value filters out notifications that leave the level
        // unchanged.
        final float currentVolume = readVolume();
        if (currentVolume != this.volume) {
            this.volume = currentVolume;
            dispatchVolume();
        }
    }

    public final float readVolume() {
        final int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Throws NullPointerException when no config was given.
        Objects.requireNonNull(config);

        float volume = 0f;
        // A max or current of 0 gives 0, which also avoids dividing by zero; 7 of 15 gives about
        // 0.467, and the result is capped at 1.
        if (max > 0 && current > 0) {
            volume = (float) current / (float) max;
            if (volume > 1f) {
                volume = 1f;
            }
        }

        return volume;
    }

    public final void dispatchVolume() {
        // The listener must be a VolumeController, or this cast throws ClassCastException.
        final VolumeController controller = (VolumeController) listener;
        controller.volume = volume;
        if (controller.registry == null) {
            // A controller with no registry of its own falls back to the shared VolumeRegistry
            // instance on first dispatch.
            controller.registry = VolumeRegistry.instance;
        }
        for (VolumeTarget target : controller.registry.targets()) {
            target.output.setVolume(volume);
        }
    }
}
