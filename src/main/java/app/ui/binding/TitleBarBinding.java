/*
 * Holds a title bar's root and four child references in Object fields so each layout variant can
 * store its own types. bind looks the children up under a given view and throws
 * NullPointerException naming the first one missing. The other constructors record other layouts,
 * with layoutVariant telling them apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.common.R;

import strings.StringDecoder;

import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding {

    /**
     * Object typing lets these fields take a view or, as in variant 1, another TitleBarBinding;
     * readers cast according to layoutVariant.
     */
    public final Object rootView;

    public final Object titleBarIcon;

    public final Object moreIcon;

    public final Object moreText;

    public final Object nameText;

    public final int layoutVariant;

    /**
     * General constructor where the caller chooses layoutVariant; bind passes 3.
     */
    public TitleBarBinding(Object rootView, Object titleBarIcon, Object moreIcon, Object moreText, Object nameText, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.titleBarIcon = titleBarIcon;
        this.moreIcon = moreIcon;
        this.moreText = moreText;
        this.nameText = nameText;
    }

    // 找不到必需的子视图时抛出异常
    public static TitleBarBinding bind(View view) {
        // id is updated before each lookup, so when a lookup returns null the error message below
        // names that child.
        int id = R.id.title_bar_icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
        if(icon != null) {
            id = R.id.title_bar_more;
            ImageView more = (ImageView)ViewBindings.findChildViewById(view, id);
            if(more != null) {
                id = R.id.title_bar_more_tv;
                TextView moreTv = (TextView)ViewBindings.findChildViewById(view, id);
                if(moreTv != null) {
                    id = R.id.title_bar_name;
                    TextView name = (TextView)ViewBindings.findChildViewById(view, id);
                    if(name != null) {
                        // The bound view itself becomes the root, so it must be a ConstraintLayout
                        // or the cast throws ClassCastException.
                        return new TitleBarBinding(((ConstraintLayout)view), icon, more, moreTv, name, 3);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name, which is appended to the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    /**
     * Every case and the fall-through return the same cast, so layoutVariant never changes the
     * result; rootView must hold a ConstraintLayout.
     */
    public final ConstraintLayout getRootView() {
        switch(this.layoutVariant) {
            case 0: {
                return ((ConstraintLayout)this.rootView);
            }
            case 1: {
                return ((ConstraintLayout)this.rootView);
            }
            case 2: {
                return ((ConstraintLayout)this.rootView);
            }
            case 3: {
                return ((ConstraintLayout)this.rootView);
            }
        }

        return ((ConstraintLayout)this.rootView);
    }

    /**
     * Variant 1: moreText holds another TitleBarBinding, nesting one bar inside another, and
     * nameText holds a RecyclerView.
     */
    public TitleBarBinding(ConstraintLayout rootView, ConstraintLayout titleBarIcon, TextView moreIcon, RecyclerView nameText, TitleBarBinding moreText) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.titleBarIcon = titleBarIcon;
        this.moreIcon = moreIcon;
        this.nameText = nameText;
        this.moreText = moreText;
    }

    /**
     * Variant 0: titleBarIcon and moreIcon hold FrameLayouts, moreText a plain View and nameText a
     * RecyclerView.
     */
    public TitleBarBinding(ConstraintLayout rootView, FrameLayout titleBarIcon, View moreText, RecyclerView nameText, FrameLayout moreIcon) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.titleBarIcon = titleBarIcon;
        this.moreText = moreText;
        this.nameText = nameText;
        this.moreIcon = moreIcon;
    }
}
