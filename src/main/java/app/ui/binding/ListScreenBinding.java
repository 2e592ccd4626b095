/*
 * Holds the views of a list screen: three RecyclerViews, five labels, four LinearLayout rows,
 * three dividers, a MyNestedScrollView and a ConstraintLayout root. All are public final fields,
 * set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.common.widget.MyNestedScrollView;

public final class ListScreenBinding {
    /**
     * Supplied by the caller; nothing here verifies that the other views belong to it.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final RecyclerView recyclerA;
    public final TextView labelA;
    public final RecyclerView recyclerB;
    public final MyNestedScrollView nestedScroll;
    public final LinearLayout thirdRow;
    public final TextView labelB;
    public final TextView labelC;
    public final LinearLayout fourthRow;
    public final TextView labelD;
    public final TextView labelE;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final RecyclerView recyclerC;

    /**
     * Assigns the seventeen arguments to the fields of the same name, in order and with no null
     * checks; swapping two arguments of the same type, such as two TextView labels, compiles and
     * silently binds the wrong view.
     */
    public ListScreenBinding(ConstraintLayout rootLayout, LinearLayout firstRow, LinearLayout secondRow, RecyclerView recyclerA, TextView labelA, RecyclerView recyclerB, MyNestedScrollView nestedScroll, LinearLayout thirdRow, TextView labelB, TextView labelC, LinearLayout fourthRow, TextView labelD, TextView labelE, View dividerA, View dividerB, View dividerC, RecyclerView recyclerC) {
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.recyclerA = recyclerA;
        this.labelA = labelA;
        this.recyclerB = recyclerB;
        this.nestedScroll = nestedScroll;
        this.thirdRow = thirdRow;
        this.labelB = labelB;
        this.labelC = labelC;
        this.fourthRow = fourthRow;
        this.labelD = labelD;
        this.labelE = labelE;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.recyclerC = recyclerC;
    }
}
