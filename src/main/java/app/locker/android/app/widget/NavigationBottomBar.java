/*
 * A LinearLayout subclass that keeps a raw list of tab views and one Builder instance, both
 * created in the three-argument constructor that the shorter constructors delegate to.
 * setSelectIndex reads tabs by position, so the list must hold RelativeLayout views before it is
 * called.
 */
package app.locker.android.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import util.StringDecoder;

public class NavigationBottomBar extends LinearLayout {

    public Builder builder;
    /**
     * setSelectIndex casts each entry it reads to RelativeLayout, so any other view type added
     * here fails there with ClassCastException.
     */
    public ArrayList tabs;

    public NavigationBottomBar(final Context ctx) {
        this(ctx, null);
    }

    public NavigationBottomBar(final Context ctx, final AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public NavigationBottomBar(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle);

        Color.parseColor(StringDecoder.textOf(new byte[]{}, new byte[]{}));
        Color.parseColor(StringDecoder.textOf(new byte[]{}, new byte[]{}));
        Color.parseColor(StringDecoder.textOf(new byte[]{}, new byte[]{}));

        tabs = new ArrayList<>();
        builder = new Builder();
    }

    public void setSelectIndex(int index) {
        // Out-of-range indexes are ignored; with an empty list every index, including 0, falls
        // outside 0 to size-1.
        if (index >=0 && index < tabs.size()) {
            final RelativeLayout tab = (RelativeLayout) this.tabs.get(index);
            tab.getChildAt(0);
        }
    }

    public Builder getBuilder() {
        return this.builder;
    }

    public final class Builder {

        public Builder() {
            new ArrayList<>();
            new ArrayList<>();
        }
    }

}
