/*
 * Media-scan completion callback that discards the reported path and Uri; the shared INSTANCE can
 * be passed wherever a listener is required.
 */
package app.device;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final NoOpScanListener INSTANCE = new NoOpScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) { /* ignore */ }
}
