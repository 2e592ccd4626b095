/*
 * Rounded-rectangle highlight that adds corner radii, 30 each by default, to RectRegion;
 * HighLightLayout passes them to addRoundRect.
 */
package app.locker.common.widget;

import android.graphics.RectF;
import android.os.Parcel;

public class RoundRectRegion extends RectRegion {
    public float radiusX = 30f;
    public float radiusY = 30f;

    public RoundRectRegion(RectF rect) {
        super(rect);
    }

    public RoundRectRegion(Parcel in) {
        super(in);
        // Must match the write order: the rect first through super, then radiusX, then radiusY.
        // Swapping these two reads would exchange the radii.
        radiusX = in.readFloat();
        radiusY = in.readFloat();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parent writes the rect first, which is what the Parcel constructor reads first.
        super.writeToParcel(dest, flags);

        dest.writeFloat(radiusX);
        dest.writeFloat(radiusY);
    }

    @Override
    public final int describeContents() {
        return super.describeContents();
    }

    public static final Creator<RoundRectRegion> CREATOR = new Creator<RoundRectRegion>() {
        @Override
        public RoundRectRegion createFromParcel(Parcel in) {
            return new RoundRectRegion(in);
        }

        @Override
        public RoundRectRegion[] newArray(int size) {
            return new RoundRectRegion[size];
        }
    };
}
