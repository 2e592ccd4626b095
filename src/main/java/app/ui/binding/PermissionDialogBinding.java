/*
 * Binds the permission dialog layout. inflate builds the view from view_dialog_permission, checks
 * each required child in turn and returns a variant-3 binding; if a child is missing it throws
 * NullPointerException carrying that child's resource name. Three other constructors store other
 * layouts in the same fields, which are typed View or ViewGroup so each can take a different
 * widget, and layoutVariant records which constructor ran. getRoot returns the root whatever the
 * variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import app.locker.common.R;

import strings.StringDecoder;


public final class PermissionDialogBinding {

    public final ConstraintLayout root;

    /**
     * Variant 0: closeIcon holds a FrameLayout and titleText a ViewPager2.
     */
    public PermissionDialogBinding(ConstraintLayout root, FrameLayout closeIcon, TextView confirmText, LinearLayout parentLayout, TextView describeText, ViewPager2 titleText) {
        this.layoutVariant = 0;
        this.root = root;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.parentLayout = parentLayout;
        this.describeText = describeText;
        this.titleText = titleText;
    }

    /**
     * All branches return root, so the result is the same for every variant.
     */
    public final ConstraintLayout getRoot() {
        return switch (this.layoutVariant) {
            case 0 -> this.root;
            case 1 -> this.root;
            case 2 -> this.root;
            default -> this.root;
        };
    }

    // 找不到必需的子视图时抛出异常
    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // window or container itself.
        View view = inflater.inflate(R.layout.view_dialog_permission, null, false);
        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout)view;
        // id always holds the id being looked up, and the nested checks stop at the first null, so
        // after a failure id names exactly that missing child.
        int id = R.id.dialog_close_iv;
        ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(view, id);
        if(closeIcon != null) {
            id = R.id.dialog_confirm_tv;
            TextView confirmText = (TextView)ViewBindings.findChildViewById(view, id);
            if(confirmText != null) {
                id = R.id.dialog_describe_tv;
                TextView describeText = (TextView)ViewBindings.findChildViewById(view, id);
                if(describeText != null) {
                    id = R.id.dialog_title_tv;
                    TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                    if(titleText != null) {
                        id = R.id.permission_parent_ll;
                        LinearLayout parentLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if(parentLayout != null) {
                            // Uses the variant-3 constructor, whose parameter types and order
                            // match these five lookups.
                            return new PermissionDialogBinding(root, closeIcon, confirmText, describeText, titleText, parentLayout);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the full name of the
        // failing id, of the form package:id/dialog_title_tv, and this is appended to the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    /**
     * Set by the four constructors to 0, 1, 3 and 2 in declaration order; it tells which widget
     * type sits in each field.
     */
    public final int layoutVariant;

    /**
     * Variant 1: closeIcon holds a LinearLayout, confirmText a ViewPager and titleText an
     * ImageView.
     */
    public PermissionDialogBinding(ConstraintLayout root, LinearLayout parentLayout, LinearLayout closeIcon, ViewPager confirmText, View describeText, ImageView titleText) {
        this.layoutVariant = 1;
        this.root = root;
        this.parentLayout = parentLayout;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.describeText = describeText;
        this.titleText = titleText;
    }

    /**
     * Typed View so the field can hold a FrameLayout, a LinearLayout or an ImageView depending on
     * the variant.
     */
    public final View closeIcon;

    public final View confirmText;

    /**
     * Holds a LinearLayout in variants 0, 1 and 3 and a RelativeLayout in variant 2, so ViewGroup
     * is the common type.
     */
    public final ViewGroup parentLayout;

    public final View describeText;

    public final View titleText;

    public PermissionDialogBinding(ConstraintLayout root, ImageView closeIcon, TextView confirmText, TextView describeText, TextView titleText, LinearLayout parentLayout) {
        this.layoutVariant = 3;
        this.root = root;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.describeText = describeText;
        this.titleText = titleText;
        this.parentLayout = parentLayout;
    }

    /**
     * Variant 2: describeText, parentLayout and titleText all hold RelativeLayouts.
     */
    public PermissionDialogBinding(ConstraintLayout root, ImageView closeIcon, TextView confirmText, RelativeLayout describeText, RelativeLayout parentLayout, RelativeLayout titleText) {
        this.layoutVariant = 2;
        this.root = root;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.describeText = describeText;
        this.parentLayout = parentLayout;
        this.titleText = titleText;
    }
}
