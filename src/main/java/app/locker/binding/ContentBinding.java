/*
 * Holds seventeen views of one screen under a ConstraintLayout root: rows, dividers, five text
 * labels, three RecyclerViews and a MyNestedScrollView. Nothing here inflates or looks up views; a
 * caller builds the tree and hands every view to the constructor, which stores references only.
 */
package app.locker.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.common.widget.MyNestedScrollView;

public final class ContentBinding {
    public final ConstraintLayout root;
    public final LinearLayout firstRow;
    /**
     * secondRow is typed as a plain View, unlike the LinearLayout rows, so only View methods apply
     * to it without a cast.
     */
    public final View secondRow;
    public final RecyclerView firstList;
    public final TextView titleText;
    public final RecyclerView secondList;
    public final MyNestedScrollView scrollView;
    public final LinearLayout thirdRow;
    public final TextView headerText;
    public final TextView footerText;
    public final LinearLayout fourthRow;
    public final TextView captionText;
    public final TextView subtitleText;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final RecyclerView gridList;

    /** The views in the order NewSettingFragment looks them up in fr_home_settings. */
    public ContentBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout firstRow, @NonNull View dividerOne, @NonNull RecyclerView firstList, @NonNull TextView titleText, @NonNull RecyclerView gridList, @NonNull MyNestedScrollView scrollView, @NonNull LinearLayout fourthRow, @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull LinearLayout thirdRow, @NonNull TextView footerText, @NonNull TextView headerText, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View secondRow, @NonNull RecyclerView secondList) {
        // The parameter order differs from the field order, and many parameters share a type (five
        // TextViews, four plain Views, three RecyclerViews, three LinearLayouts), so arguments
        // must follow the parameter list exactly; a swap compiles but points a field at the wrong
        // view.
        this.root = root;
        this.firstRow = firstRow;
        this.dividerOne = dividerOne;
        this.firstList = firstList;
        this.titleText = titleText;
        this.gridList = gridList;
        this.scrollView = scrollView;
        this.fourthRow = fourthRow;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.thirdRow = thirdRow;
        this.footerText = footerText;
        this.headerText = headerText;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.secondRow = secondRow;
        this.secondList = secondList;
    }
}
