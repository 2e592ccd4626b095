// The browser page's view binding (a page inflated from browser_home_new), placed in this package by the shrinker.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;

public final class import__2 {
    public final ViewGroup root;
    public final int kind;

    public import__2(ViewGroup root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public View goto__3(int id) {
        return root.findViewById(id);
    }

    public View this__3(int id) {
        return root.findViewById(id);
    }
}
