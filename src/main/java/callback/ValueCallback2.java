// The bookmarks screen's utils bar (view_bookmark_utils_bar): its add-to-home and delete buttons.
package callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ValueCallback2 {
    public final ConstraintLayout root;
    public final LinearLayout addHomeLayout;
    public final LinearLayout delLayout;
    public final int kind;

    public ValueCallback2(@NonNull ConstraintLayout root, @NonNull LinearLayout addHomeLayout, @NonNull LinearLayout delLayout, int kind) {
        this.root = root;
        this.addHomeLayout = addHomeLayout;
        this.delLayout = delLayout;
        this.kind = kind;
    }

    @NonNull
    public View getView() {
        return root;
    }
}
