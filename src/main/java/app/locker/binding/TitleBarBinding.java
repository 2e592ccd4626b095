/*
 * Wraps a title bar view so its children can be reached, recording in variant which constructor
 * built it. bind() checks that the view has four children (an icon, a more button, its text and a
 * name) and stores them as variant 2 through the generic constructor. In variant 2, frameView,
 * footerFrame, secondaryView and listView hold the icon, the more button, its text and the name,
 * so the field names do not describe their contents.
 */
package app.locker.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.common.R;

import app.locker.util.AppUtils;

public final class TitleBarBinding {
    public final Object root;
    public final Object frameView;
    public final Object footerFrame;
    public final Object secondaryView;
    public final Object listView;
    // Tells which layout this binding was built for
    public final int variant;

    public TitleBarBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameView, @NonNull View secondaryView, @NonNull RecyclerView listView, @NonNull FrameLayout footerFrame) {
        this.variant = 0;
        this.root = root;
        this.frameView = frameView;
        this.secondaryView = secondaryView;
        this.listView = listView;
        this.footerFrame = footerFrame;
    }

    /**
     * Takes raw Objects and any variant value with no checks, so the caller decides what each slot
     * holds.
     */
    public TitleBarBinding(Object root, Object frameView, Object footerFrame, Object secondaryView, Object listView, int variant) {
        this.variant = variant;
        this.root = root;
        this.frameView = frameView;
        this.footerFrame = footerFrame;
        this.secondaryView = secondaryView;
        this.listView = listView;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, on a null result, it names the missing child;
        // if title_bar_more_tv is absent, the exception message ends with that resource's name.
        int id = R.id.title_bar_icon;
        ImageView iconView = (ImageView)AppUtils.findChildViewById(view, id);
        if(iconView != null) {
            id = R.id.title_bar_more;
            ImageView moreView = (ImageView)AppUtils.findChildViewById(view, id);
            if(moreView != null) {
                id = R.id.title_bar_more_tv;
                TextView moreTextView = (TextView)AppUtils.findChildViewById(view, id);
                if(moreTextView != null) {
                    id = R.id.title_bar_name;
                    TextView nameView = (TextView)AppUtils.findChildViewById(view, id);
                    if(nameView != null) {
                        // The ConstraintLayout cast runs only after all four lookups succeed, so a
                        // view of another type with every child present fails here with
                        // ClassCastException.
                        return new TitleBarBinding(((ConstraintLayout)view), iconView, moreView, moreTextView, nameView, 2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.toText(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        ConstraintLayout layout;
        // Every branch casts root to ConstraintLayout, so the result is the same for any variant.
        switch(this.variant) {
            case 0: {
                layout = (ConstraintLayout)this.root;
                break;
            }
            case 1: {
                layout = (ConstraintLayout)this.root;
                break;
            }
            case 2: {
                layout = (ConstraintLayout)this.root;
                break;
            }
            default: {
                layout = (ConstraintLayout)this.root;
            }
        }
        return layout;
    }
}
