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
    public final LinearLayout secondRow;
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

    public ContentBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull RecyclerView firstList, @NonNull TextView titleText, @NonNull RecyclerView secondList, @NonNull MyNestedScrollView scrollView, @NonNull LinearLayout thirdRow, @NonNull TextView headerText, @NonNull TextView footerText, @NonNull LinearLayout fourthRow, @NonNull TextView captionText, @NonNull TextView subtitleText, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull RecyclerView gridList) {
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstList = firstList;
        this.titleText = titleText;
        this.secondList = secondList;
        this.scrollView = scrollView;
        this.thirdRow = thirdRow;
        this.headerText = headerText;
        this.footerText = footerText;
        this.fourthRow = fourthRow;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.gridList = gridList;
    }
}
