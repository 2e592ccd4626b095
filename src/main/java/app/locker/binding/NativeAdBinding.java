/*
 * Holds the views of four unrelated layouts in one class, with variant (0 to 3) recording which
 * constructor built it and so what each loosely named field holds. inflate() builds the about
 * screen as variant 1, and bind() wraps an existing LinearLayout as variant 0; callers build
 * variants 2 and 3 directly. getRoot() picks the top view by variant, while getNativeBannerAd()
 * and getBodyLayout() cast fields to ConstraintLayout and rely on the variant holding one there.
 */
package app.locker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.android.ads.nativead.DefaultNativeAdView;

import app.locker.util.AppUtils;

public final class NativeAdBinding {
    public final Object rootView;
    public Object iconView;
    public Object listOne;
    public Object map;
    public View webView;
    public Object nameValue;
    public Object descriptionValue;
    public Object sessionType;
    // Tells which of the layouts or session setups this object was built for
    public final int variant;

    // The about screen (activity_about): variant 1
    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_about, null, false);
        // The about views go into fields whose names do not match them: the terms text goes into
        // rootView, the version text into webView, and the inflated root into iconView, which is
        // where getRoot() looks for variant 1. TitleBarBinding.bind() throws if the title bar
        // lacks any of its children.
        return new NativeAdBinding((ConstraintLayout) root, (ImageView) root.findViewById(R.id.about_icon), (TextView) root.findViewById(R.id.about_app_name), (TextView) root.findViewById(R.id.about_privacy_policy), (TextView) root.findViewById(R.id.about_terms), (TextView) root.findViewById(R.id.about_version), (ConstraintLayout) root.findViewById(R.id.about_content), TitleBarBinding.bind(root.findViewById(R.id.title_bar)));
    }

    /**
     * The first ConstraintLayout becomes iconView and is what getRoot() returns for variant 2,
     * while the DefaultNativeAdView is stored in rootView.
     */
    public NativeAdBinding(@NonNull ConstraintLayout iconView, @NonNull DefaultNativeAdView rootView, @NonNull ConstraintLayout nameValue, @NonNull FrameLayout webView, @NonNull ImageView listOne, @NonNull ImageView map, @NonNull TextView descriptionValue, @NonNull TitleBarBinding sessionType) {
        this.variant = 2;
        this.iconView = iconView;
        this.rootView = rootView;
        this.nameValue = nameValue;
        this.webView = webView;
        this.listOne = listOne;
        this.map = map;
        this.descriptionValue = descriptionValue;
        this.sessionType = sessionType;
    }

    public NativeAdBinding(@NonNull ConstraintLayout iconView, @NonNull ImageView listOne, @NonNull TextView descriptionValue, @NonNull TextView sessionType, @NonNull TextView rootView, @NonNull TextView webView, @NonNull ConstraintLayout nameValue, @NonNull TitleBarBinding map) {
        this.variant = 1;
        this.iconView = iconView;
        this.listOne = listOne;
        this.descriptionValue = descriptionValue;
        this.sessionType = sessionType;
        this.rootView = rootView;
        this.webView = webView;
        this.nameValue = nameValue;
        this.map = map;
    }

    public NativeAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webView, @NonNull ImageView listOne, @NonNull ConstraintLayout iconView, @NonNull TextView descriptionValue, @NonNull ImageView map, @NonNull ConstraintLayout nameValue, @NonNull TextView sessionType) {
        this.variant = 0;
        this.iconView = iconView;
        this.rootView = rootView;
        this.listOne = listOne;
        this.webView = webView;
        this.descriptionValue = descriptionValue;
        this.map = map;
        this.nameValue = nameValue;
        this.sessionType = sessionType;
    }

    /**
     * Variant 3 is the only constructor whose nameValue is a RelativeLayout, so getBodyLayout()
     * throws ClassCastException on a variant 3 object; getRoot() returns the rootView passed
     * first.
     */
    public NativeAdBinding(@NonNull View rootView, @NonNull ConstraintLayout iconView, @NonNull ImageView listOne, @NonNull ImageView map, @NonNull ImageView webView, @NonNull RelativeLayout nameValue, @NonNull TextView descriptionValue, @NonNull ImageView sessionType) {
        this.variant = 3;
        this.rootView = rootView;
        this.iconView = iconView;
        this.listOne = listOne;
        this.map = map;
        this.webView = webView;
        this.nameValue = nameValue;
        this.descriptionValue = descriptionValue;
        this.sessionType = sessionType;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a view that is not a LinearLayout fails with
        // ClassCastException instead of the message below. The same layout is later passed as both
        // rootView and webView.
        LinearLayout layout = (LinearLayout)view;
        // id is set again before each lookup so that, when one comes back null, it still holds the
        // id that failed; if the third lookup misses, for instance, id is 0x7F0A0240 when the
        // exception is built.
        int id = 0x7F0A023E;
        ImageView firstIcon = (ImageView)AppUtils.findChildViewById(view, id);
        if(firstIcon != null) {
            id = 0x7F0A023F;
            ConstraintLayout firstLayout = (ConstraintLayout)AppUtils.findChildViewById(view, id);
            if(firstLayout != null) {
                id = 0x7F0A0240;
                TextView firstText = (TextView)AppUtils.findChildViewById(view, id);
                if(firstText != null) {
                    id = 0x7F0A0242;
                    ImageView secondIcon = (ImageView)AppUtils.findChildViewById(view, id);
                    if(secondIcon != null) {
                        id = 0x7F0A0243;
                        ConstraintLayout secondLayout = (ConstraintLayout)AppUtils.findChildViewById(view, id);
                        if(secondLayout != null) {
                            id = 0x7F0A0244;
                            TextView secondText = (TextView)AppUtils.findChildViewById(view, id);
                            if(secondText != null) {
                                // firstLayout and secondLayout become iconView and nameValue, the
                                // views getNativeBannerAd() and getBodyLayout() return.
                                return new NativeAdBinding(layout, layout, firstIcon, firstLayout, firstText, secondIcon, secondLayout, secondText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException message ends with the
        // resource name of that missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.toText(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    // The lock tab's two tab items in the layout bind() reads (locked apps, unlocked apps)
    public final ConstraintLayout getNativeBannerAd() {
        return (ConstraintLayout) this.iconView;
    }

    public final ConstraintLayout getBodyLayout() {
        return (ConstraintLayout) this.nameValue;
    }

    @NonNull
    public final View getRoot() {
        View layout;
        // Variants 0 and 3 return rootView; 1, 2 and any other value fall through to iconView,
        // which holds the top layout in those constructors.
        switch(this.variant) {
            case 0:
            case 3: {
                layout = (View)this.rootView;
                break;
            }
            case 1: {
                layout = (ConstraintLayout)this.iconView;
                break;
            }
            default: {
                layout = (ConstraintLayout)this.iconView;
            }
        }
        return layout;
    }
}
