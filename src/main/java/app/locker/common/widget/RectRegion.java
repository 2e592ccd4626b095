/*
 * Parcelable holder of a RectF marking an area to highlight. HighLightLayout draws the plain class
 * as a rectangle, and subclasses write their shape data after the rect in the parcel.
 */
package app.locker.common.widget;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class RectRegion implements Parcelable {
    public RectF rect;

    public RectRegion(RectF rect) {
        this.rect = rect;
    }

    public RectRegion(Parcel in) {
        // Reads the rect in the same order writeToParcel wrote it; subclasses read their own
        // fields right after.
        rect = in.readParcelable(RectF.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rect, flags);
    }

    /**
     * Rebuilds a plain RectRegion. Subclasses declare their own CREATOR so the right type comes
     * back.
     */
    public static final Creator<RectRegion> CREATOR = new Creator<RectRegion>() {
        @Override
        public RectRegion createFromParcel(Parcel in) {
            return new RectRegion(in);
        }

        @Override
        public RectRegion[] newArray(int size) {
            return new RectRegion[size];
        }
    };
}
