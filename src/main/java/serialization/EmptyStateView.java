// View binding of the loading dialog's layout (dialog_loading: its root, the turning icon and the message).
package serialization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateView implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView message;
    public final int type;

    public EmptyStateView(ConstraintLayout rootView, ImageView icon, TextView message, int type) {
        this.rootView = rootView;
        this.icon = icon;
        this.message = message;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
