// The browser page's view binding (a page inflated from browser_home_new), placed in this package by the shrinker.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;

public final class BrowserPageBinding {
    public final ViewGroup root;
    public final int kind;

    public BrowserPageBinding(ViewGroup root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }
}
