/*
 * Runnable that sets a stored bitmap on a display callback's image view, so the assignment can be
 * posted to whichever thread should run it.
 */
package com.vungle.warren;

import android.graphics.Bitmap;

public final class BitmapDisplayTask implements Runnable {
    public final ImageLoader.DisplayCallback holder;
    public final Bitmap bitmap;

    public BitmapDisplayTask(ImageLoader.DisplayCallback holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        holder.imageView.setImageBitmap(bitmap);
    }
}
