/*
 * Gathers the views of four screens in one set of final fields, with each constructor fixing kind
 * from 0 to 3 and assigning its views to the shared fields in its own order. The fields are typed
 * broadly, as View, ViewGroup or Object, because the same field holds different widget types per
 * kind, so readers must check kind before casting. inflate builds only the kind 1 variant, by
 * inflating its layout and looking up each child by id.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.applock.widget.NumberLockView;
import app.locker.applock.widget.PatternLockView2;
import app.locker.binding.TitleBarBinding;

import callback.ValueCallback2;

import xyz.doikki.videoplayer.player.VideoView;

public final class LockScreenBinding {
    public final int kind;
    public final ConstraintLayout layout;

    // variable fields unioned across kinds
    public final ImageView iconView;
    public final TextView titleView;
    public final View headerView;
    public final ViewGroup containerView;
    public final View footerView;
    /**
     * Holds a number lock view in kind 0, a Switch in kind 1, a title bar binding in kind 2 and a
     * FrameLayout in kind 3.
     */
    public final Object primaryWidget;
    /**
     * Holds a pattern lock view in kind 0, a title bar binding in kind 1, a ValueCallback2 in kind
     * 2 and a video view in kind 3.
     */
    public final Object secondaryWidget;
    /**
     * Typed View rather than TextView because it is an EditText in kind 2 and a LinearLayout in
     * kind 3.
     */
    public final View labelView;

    public LockScreenBinding(ConstraintLayout l, TextView tv, ImageView iv, TextView tv2, TextView tv3, TextView tv4, RecyclerView rv, NumberLockView nlv, PatternLockView2 plv) {
        kind = 0;
        layout = l;
        titleView = tv; iconView = iv; headerView = tv2; labelView = tv3; footerView = tv4; containerView = rv; primaryWidget = nlv; secondaryWidget = plv;
    }

    public LockScreenBinding(ConstraintLayout l, ImageView iv, TextView tv, TextView tv2, RecyclerView rv, RelativeLayout rl, Switch s, TitleBarBinding tb, TextView tv3) {
        kind = 1;
        layout = l;
        iconView = iv; titleView = tv; headerView = tv2; containerView = rv; footerView = rl; primaryWidget = s; secondaryWidget = tb; labelView = tv3;
    }

    public LockScreenBinding(ConstraintLayout l, TextView tv, ImageView iv, RecyclerView rv, ImageView iv2, EditText et, RelativeLayout rl, TitleBarBinding tb, ValueCallback2 vc) {
        kind = 2;
        layout = l;
        titleView = tv; iconView = iv; containerView = rv; headerView = iv2; labelView = et; footerView = rl; primaryWidget = tb; secondaryWidget = vc;
    }

    /**
     * Kind 3 uses four LinearLayouts, spread over headerView, labelView, footerView and
     * containerView in that order.
     */
    public LockScreenBinding(ConstraintLayout l, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, ImageView iv, TextView tv, FrameLayout fl, VideoView vv) {
        kind = 3;
        layout = l;
        headerView = ll1; labelView = ll2; footerView = ll3; containerView = ll4; iconView = iv; titleView = tv; primaryWidget = fl; secondaryWidget = vv;
    }

    /** The notification-hiding screen (activity_notification): kind 1. */
    public static LockScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root has no parent
        // and the caller must add it or set it as content.
        View root = inflater.inflate(app.locker.applock.R.layout.activity_notification, null, false);
        // Each cast throws ClassCastException if the view with that id has another type. The title
        // bar is wrapped by TitleBarBinding.bind on its included view and ends up in
        // secondaryWidget.
        return new LockScreenBinding((ConstraintLayout) root, (ImageView) root.findViewById(app.locker.applock.R.id.notification_empty_img), (TextView) root.findViewById(app.locker.applock.R.id.notification_name), (TextView) root.findViewById(app.locker.applock.R.id.notification_mes), (RecyclerView) root.findViewById(app.locker.applock.R.id.notification_recycler), (RelativeLayout) root.findViewById(app.locker.applock.R.id.notification_rl), (Switch) root.findViewById(app.locker.applock.R.id.notification_switch), TitleBarBinding.bind(root.findViewById(app.locker.applock.R.id.title_bar)), (TextView) root.findViewById(app.locker.applock.R.id.notification_empty_tv));
    }

    /**
     * All branches return the same field, so the result does not depend on kind.
     */
    public final ConstraintLayout getLayout() {
        switch (kind) {
            case 0: return layout;
            case 1: return layout;
            case 2: return layout;
            default: return layout;
        }
    }
}
