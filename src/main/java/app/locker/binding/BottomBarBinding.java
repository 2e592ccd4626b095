// The browser's page bar (cancel, delete and new-page buttons) of fragment_browser.
package app.locker.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class BottomBarBinding {
    public final View root;
    public final ImageView ivPageBarCancel;
    public final ImageView ivPageBarDel;
    public final ImageView ivPageBarNew;
    public final int variant;

    public BottomBarBinding(@NonNull View root, @NonNull ImageView ivPageBarCancel, @NonNull ImageView ivPageBarDel, @NonNull ImageView ivPageBarNew, int variant) {
        this.root = root;
        this.ivPageBarCancel = ivPageBarCancel;
        this.ivPageBarDel = ivPageBarDel;
        this.ivPageBarNew = ivPageBarNew;
        this.variant = variant;
    }
}
