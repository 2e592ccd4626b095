/*
 * Records a view's layout params and id at construction, with fields to track its parent, child
 * index and a replacing view.
 */
package app.shimmer;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSnapshot {

    public final View view;
    public final ViewGroup.LayoutParams layoutParams;
    public final int viewId;
    public ViewGroup parent;
    /**
     * Parent, childIndex and replacedView start unset until something fills them.
     */
    public int childIndex = 0;
    public View replacedView;
    public View currentView;

    public ViewSnapshot(View view) {
        this.view = view;
        this.layoutParams = view.getLayoutParams();
        currentView = view;
        viewId = view.getId();
    }
}
