package app.locker.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class BannerBinding {
    public final ImageView iconImage;
    public final TextView titleOne;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView imageTwo;
    public final TextView textTwo;
    public final ImageView imageThree;
    public final TextView textThree;
    public final ImageView imageFour;
    public final TextView textFour;

    public BannerBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView iconImage, @NonNull TextView titleOne, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull ImageView imageTwo, @NonNull TextView textTwo, @NonNull ImageView imageThree, @NonNull TextView textThree, @NonNull ImageView imageFour, @NonNull TextView textFour) {
        this.iconImage = iconImage;
        this.titleOne = titleOne;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageTwo = imageTwo;
        this.textTwo = textTwo;
        this.imageThree = imageThree;
        this.textThree = textThree;
        this.imageFour = imageFour;
        this.textFour = textFour;
    }
}
